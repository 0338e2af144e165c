// Stand-in for the EJS runtime's applet base class: finds its frame and takes over a view window's content.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

public class LauncherApplet extends JApplet {
	public Model _model;
	public Simulation _simulation;
	public View _view;

	public Frame getParentFrame () {
		return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
	}

	public void captureWindow (Model model, String windowName) {
		getContentPane().add(model._getView().getComponent(windowName), BorderLayout.CENTER);
		validate();
	}
}
