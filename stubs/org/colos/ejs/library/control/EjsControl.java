// Stand-in for the EJS view runtime: a table of named values, the view's elements, and the bindings between them.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
	static int defaultScreen = -1;

	final Object simulation;
	final String replaceName;
	private final Map<String,Object> targets = new HashMap<String,Object>();
	private final Map<String,Object> values = new HashMap<String,Object>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
	private final Set<String> listeners = new HashSet<String>();
	private boolean updateSimulation = true;
	private URL userCodebase; // kept: resources are found through ResourceLoader

	public EjsControl (Object simulation, String replaceName, java.awt.Frame frame) {
		this.simulation = simulation;
		this.replaceName = replaceName;
	}

	public static void setDefaultScreen (int screen) { defaultScreen = screen; }

	public void addTarget (String name, Object target) { targets.put(name, target); }
	public void initialize () { } // the elements are made by the view itself
	public void addElementsMenuEntries () { } // there is no elements menu here
	public void setUpdateSimulation (boolean update) { updateSimulation = update; }
	public void setUserCodebase (URL url) { userCodebase = url; }
	public void addListener (String name) { listeners.add(name); }

	public void setValue (String name, boolean value) { values.put(name, value); }
	public void setValue (String name, double value) { values.put(name, value); }
	public void setValue (String name, String value) { values.put(name, value); }

	public double getDouble (String name) {
		Object value = values.get(name);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString (String name) {
		Object value = values.get(name);
		return value == null ? null : value.toString();
	}

	public ControlElement addElement (ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement (String name) { return elements.get(name); }
	public ControlElement getConfigurableElement (String name) { return elements.get(name); }
	public Component getComponent (String name) { return elements.get(name).getComponent(); }

	/** Overridden by the view: copies the model's variables into the table. */
	public void propagateValues () { }

	/** Overridden by the view: copies a variable from the table into the model. */
	public void read (String name) { }

	public void update () {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
		for (ControlElement element : elements.values())
			if (element.getObject() instanceof DrawingPanel2D) ((DrawingPanel2D) element.getObject()).repaint();
	}

	public void reset () {
		for (ControlElement element : elements.values()) element.reset();
	}

	/** A value is bound when it names a value of the table, or is an expression between % signs. */
	boolean isBound (String value) {
		return value.length() > 1 && value.startsWith("%") && value.endsWith("%") || values.containsKey(value);
	}

	Object evaluate (String binding) {
		String expression = binding.replace("%", "");
		return expression.endsWith(")") ? call(expression) : values.get(expression);
	}

	/** Runs "target.method()" on a target, or "method()" on the simulation. */
	Object call (String expression) {
		String path = expression.substring(0, expression.indexOf('('));
		int dot = path.lastIndexOf('.');
		Object target = dot < 0 ? simulation : targets.get(path.substring(0, dot));
		try { return target.getClass().getMethod(path.substring(dot + 1)).invoke(target); }
		catch (ReflectiveOperationException exc) { throw new IllegalStateException("Cannot run " + expression, exc); }
	}

	/** The user changed a bound value: it goes into the table and, when listened to, into the model. */
	void userChanged (String name, Object value) {
		values.put(name, value);
		if (updateSimulation && listeners.contains(name)) read(name);
	}
}
