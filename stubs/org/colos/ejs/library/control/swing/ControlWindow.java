// Stand-in for the EJS window element: holds back the windows that ask to open while the program builds them.
package org.colos.ejs.library.control.swing;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden;
	private static final List<Runnable> held = new ArrayList<Runnable>();

	protected ControlWindow (Object window) { super(window); }

	public static void setKeepHidden (boolean hidden) {
		List<Runnable> opening;
		synchronized (held) {
			keepHidden = hidden;
			if (hidden) return;
			opening = new ArrayList<Runnable>(held);
			held.clear();
		}
		opening.forEach(Runnable::run);
	}

	/** Opens a window now, or when windows are no longer kept hidden. */
	public static void whenShown (Runnable open) {
		synchronized (held) {
			if (keepHidden) {
				held.add(open);
				return;
			}
		}
		open.run();
	}
}
