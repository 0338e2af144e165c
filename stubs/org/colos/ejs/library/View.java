// Stand-in for the EJS simulation runtime's view interface: what a Simulation calls on its view.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
	Component getComponent (String name);
	void reset ();
	void update ();
}
