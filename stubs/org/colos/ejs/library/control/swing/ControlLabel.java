// Stand-in for the EJS label element: a JLabel with its text and alignment.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	private final JLabel label;

	public ControlLabel () { this(new JLabel()); }

	private ControlLabel (JLabel label) {
		super(label);
		this.label = label;
	}

	@Override protected void set (String property, Object value) {
		if (property.equals("text")) label.setText(value.toString());
		else if (property.equals("alignment")) {
			try { label.setHorizontalAlignment(SwingConstants.class.getField(value.toString()).getInt(null)); }
			catch (ReflectiveOperationException exc) { System.err.println("Unknown alignment " + value); }
		}
		else super.set(property, value);
	}
}
