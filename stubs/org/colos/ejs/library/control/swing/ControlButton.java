// Stand-in for the EJS button element: a JButton that runs its action, then its second action, on a click.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final JButton button;

	public ControlButton () { this(new JButton()); }

	private ControlButton (JButton button) {
		super(button);
		this.button = button;
		button.addActionListener(event -> {
			act("action");
			act("_ejs_SecondAction_");
		});
	}

	@Override protected void set (String property, Object value) {
		if (property.equals("text")) button.setText(value.toString());
		else super.set(property, value);
	}
}
