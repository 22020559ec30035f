/*
 * Empty marker type; the event handlers recognise electric tools by instanceof checks against it.
 */
package com.ZensaTec.ModItems.electrictools;

public interface ElectricTool {
}
