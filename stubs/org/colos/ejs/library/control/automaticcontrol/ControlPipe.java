// Stand-in for the EJS pipe element: its properties drive a Pipe on the parent drawing panel.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.automaticcontrol.Pipe;

public class ControlPipe extends ControlElement {
	public ControlPipe () { super(new Pipe()); }
}
