/*
 * Pairs an item registry id with its integer weight in an output table.
 */
package com.ZensaTec.ModBlocks.virtualminer;

import net.minecraft.resources.ResourceLocation;

public record VirtualMinerOutput(ResourceLocation itemId, int weight) {
}
