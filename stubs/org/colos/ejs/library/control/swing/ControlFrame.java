// Stand-in for the EJS frame element: a JFrame whose content panel holds the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class ControlFrame extends ControlWindow {
	private final JFrame frame;
	private final JPanel content = new JPanel(new BorderLayout());

	public ControlFrame () { this(new JFrame()); }

	private ControlFrame (JFrame frame) {
		super(frame);
		this.frame = frame;
		frame.setContentPane(content);
	}

	/** The content panel, which another container can take. */
	@Override public Component getComponent () { return content; }

	@Override protected void set (String property, Object value) {
		String text = value.toString();
		switch (property) {
			case "title": frame.setTitle(text); break;
			case "visible":
				if (Boolean.parseBoolean(text)) whenShown(this::open);
				else frame.setVisible(false);
				break;
			case "location": int[] at = ints(text); frame.setLocation(onDefaultScreen(at[0], at[1])); break;
			case "size": int[] size = ints(text); frame.setSize(size[0], size[1]); break;
			case "resizable": frame.setResizable(Boolean.parseBoolean(text)); break;
			case "exit":
				if (Boolean.parseBoolean(text)) frame.addWindowListener(new WindowAdapter() {
					public void windowClosing (WindowEvent event) {
						call("onExit()");
						System.exit(0);
					}
				});
				break;
			default: super.set(property, value);
		}
	}

	/** A replaced frame, or one whose content another container took, never opens its own window. */
	private void open () {
		if (!isReplaced() && content.getParent() == frame.getLayeredPane()) frame.setVisible(true);
	}
}
