// Stand-in for the EJS view element: keeps its properties, binds them to the view's table, and sets up its Swing component or drawable.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.opensourcephysics.drawing2d.Configurable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

public class ControlElement {
	EjsControl control;
	String name;
	private final Object object;
	private final Map<String,String> bindings = new LinkedHashMap<String,String>();
	private final Map<String,Object> values = new HashMap<String,Object>();

	protected ControlElement (Object object) { this.object = object; }

	public Object getObject () { return object; }

	/** The Swing component that stands for this element in a container. */
	public Component getComponent () { return object instanceof Component ? (Component) object : null; }

	public ControlElement setProperty (String property, String value) {
		if (control.isBound(value)) {
			bindings.put(property, value);
			set(property, control.evaluate(value));
		}
		else {
			bindings.remove(property);
			boolean quoted = value.length() > 1 && value.startsWith("\"") && value.endsWith("\"");
			set(property, quoted ? value.substring(1, value.length() - 1) : value);
		}
		return this;
	}

	protected void set (String property, Object value) {
		values.put(property, value);
		if (object instanceof Configurable) ((Configurable) object).setProperty(property, value);
		if (property.equals("parent")) addTo(control.getElement(value.toString()));
		if (!(getComponent() instanceof JComponent)) return;
		JComponent component = (JComponent) getComponent();
		String text = value.toString();
		switch (property) {
			case "layout":
				int[] grid = text.startsWith("GRID:") ? ints(text.substring(5)) : null;
				component.setLayout(grid == null ? new BorderLayout() : new GridLayout(grid[0], grid[1], grid[2], grid[3]));
				break;
			case "size": int[] size = ints(text); component.setPreferredSize(new Dimension(size[0], size[1])); break;
			case "background": component.setBackground(Element.toColor(text)); break;
			case "borderType":
				component.setBorder(text.equals("LINE") ? BorderFactory.createLineBorder(java.awt.Color.BLACK)
					: BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
				break;
		}
	}

	private void addTo (ControlElement parent) {
		if (object instanceof Element) {
			DrawingPanel2D panel = (DrawingPanel2D) parent.getObject();
			panel.addDrawable((Element) object);
			MouseAdapter drag = new MouseAdapter() {
				private boolean held;
				public void mousePressed (MouseEvent event) {
					held = ((Element) object).flag("enabledPosition", false) && ((Element) object).contains(panel, event.getX(), event.getY());
				}
				public void mouseReleased (MouseEvent event) { held = false; }
				public void mouseDragged (MouseEvent event) {
					if (held) dragTo(panel.toWorldX(event.getX()), panel.toWorldY(event.getY()));
				}
			};
			panel.addMouseListener(drag);
			panel.addMouseMotionListener(drag);
		}
		else {
			Object position = values.get("position"); // "center" stands for BorderLayout.CENTER, "Center"
			((Container) parent.getComponent()).add(getComponent(),
				position == null ? null : position.toString().substring(0, 1).toUpperCase() + position.toString().substring(1));
		}
	}

	private void dragTo (double x, double y) {
		userSet("x", x);
		userSet("y", y);
		act("dragAction");
		act("_ejs_SecondAction_");
	}

	private void userSet (String property, double value) {
		set(property, value);
		String binding = bindings.get(property);
		if (binding != null && !binding.endsWith(")%")) control.userChanged(binding.replace("%", ""), value);
	}

	/** Runs the method call kept under the property, if any. */
	protected void act (String property) {
		Object expression = values.get(property);
		if (expression != null) call(expression.toString());
	}

	/** Runs a method call through the view. */
	protected Object call (String expression) { return control.call(expression); }

	protected void update () {
		bindings.forEach((property, binding) -> set(property, control.evaluate(binding)));
	}

	protected void reset () { }

	/** True when this is the window that the view replaces by another container. */
	protected boolean isReplaced () { return name.equals(control.replaceName); }

	protected static int[] ints (String text) {
		String[] parts = text.split(",");
		int[] numbers = new int[parts.length];
		for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
		return numbers;
	}

	/** A location on the default screen, where that screen exists. */
	protected static Point onDefaultScreen (int x, int y) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		if (EjsControl.defaultScreen < 0 || EjsControl.defaultScreen >= screens.length) return new Point(x, y);
		Rectangle bounds = screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds();
		return new Point(bounds.x + x, bounds.y + y);
	}
}
