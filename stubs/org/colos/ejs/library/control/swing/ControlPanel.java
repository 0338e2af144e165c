// Stand-in for the EJS panel element: a JPanel laid out in its parent.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	public ControlPanel () { super(new JPanel()); }
}
