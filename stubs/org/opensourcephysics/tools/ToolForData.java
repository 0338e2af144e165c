// Stand-in for the OSP data tool's hook: no job here opens a data tool, so it only keeps the tool it is given.
package org.opensourcephysics.tools;

public class ToolForData {
	private static ToolForData tool;

	public static void setTool (ToolForData dataTool) { tool = dataTool; }
}
