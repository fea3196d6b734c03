// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.common;

public class LoadController {
}
