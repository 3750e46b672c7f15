// Stand-in for Minecraft's text renderer (not served by any registry here): the draw context
// prints text instead of drawing it, so nothing is measured.
package net.minecraft;

public class class_327
{
}
