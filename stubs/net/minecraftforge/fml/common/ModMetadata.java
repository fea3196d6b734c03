// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.common;

import java.util.List;

public class ModMetadata {
	public String modId;
	public String name;
	public String description;
	public String version;
	public List<String> authorList;
}
