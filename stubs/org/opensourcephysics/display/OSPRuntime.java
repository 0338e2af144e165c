// Stand-in for the OSP runtime settings: the look and feel, window decoration and launcher mode.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	public static boolean loadTranslatorTool = true, loadExportTool = true; // kept: there are no such tools here
	private static boolean launcherMode;

	/** SYSTEM, CROSS_PLATFORM, METAL, DEFAULT, NIMBUS or a look-and-feel class name; an unknown one leaves the look as it was. */
	public static void setLookAndFeel (boolean decorateWindows, String name) {
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
		String className;
		switch (name.toUpperCase()) {
			case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
			case "CROSS_PLATFORM": case "METAL": case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
			case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
			default: className = name;
		}
		try { UIManager.setLookAndFeel(className); }
		catch (Exception exc) { System.err.println("Unknown look and feel " + name + ": the look stays as it was"); }
	}

	public static void setLauncherMode (boolean mode) { launcherMode = mode; }
	public static boolean isLauncherMode () { return launcherMode; }
}
