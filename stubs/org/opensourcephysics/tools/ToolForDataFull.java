// Stand-in for the OSP full data tool: no job here opens it.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
