// Stand-in for the EJS trace element: adds its x,y to an InteractiveTrace at each update and forgets them on reset.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace;

	public ControlTrace () { this(new InteractiveTrace()); }

	private ControlTrace (InteractiveTrace trace) {
		super(trace);
		this.trace = trace;
	}

	@Override protected void update () {
		super.update();
		trace.addPoint(trace.number("x", 0), trace.number("y", 0));
	}

	@Override protected void reset () { trace.clear(); }
}
