// Stand-in of Minecraft's LogUtils for this mod: only what the mod and the loader call.
package com.mojang.logging;

public class LogUtils {
}
