// Stand-in for the EJS course-server (Moodle) connection: no course server here, so it keeps what it is given and sends nothing.
package org.colos.ejs.library;

public class MoodleConnection {
	private final LauncherApplet applet;
	private final Simulation simulation;

	public MoodleConnection (LauncherApplet applet, Simulation simulation) {
		this.applet = applet;
		this.simulation = simulation;
	}
}
