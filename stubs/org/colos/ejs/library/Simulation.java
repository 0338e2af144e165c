// Stand-in for the EJS simulation runtime's Simulation: the play loop, reset, translations and the description window.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public class Simulation {
	private static final Map<String,String> ejsStrings = Map.of(
		"ODEError.Continue", "The ODE solver failed. Ignore further errors (Yes), go on (No) or pause (Cancel)?",
		"Error", "Error");
	private static String pathToLibrary; // kept: no library folder is read here

	protected VideoUtilClass videoUtil;
	protected MoodleConnection moodle;

	private record Page (String name, int width, int height, boolean visible) { }

	private final Timer timer = new Timer(40, event -> step());
	private final List<Page> pages = new ArrayList<Page>();
	private Model model;
	private View view;
	private int stepsPerDisplay = 1;
	private boolean autoplay, ended;
	private boolean underEjs; // kept: nothing here runs inside the EJS editor
	private URL codebase; // kept: resources are found through ResourceLoader
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
	private JFrame descriptionWindow;

	public static void setPathToLibrary (String path) { pathToLibrary = path; }
	public static String getEjsString (String key) { return ejsStrings.getOrDefault(key, key); }

	public void setUnderEjs (boolean under) { underEjs = under; }
	public void setCodebase (URL url) { codebase = url; }
	public void setModel (Model model) { this.model = model; }
	public Model getModel () { return model; }
	public void setView (View view) { this.view = view; }
	public void setFPS (int fps) { timer.setDelay(1000 / fps); }
	public void setStepsPerDisplay (int steps) { stepsPerDisplay = steps; }
	public void setAutoplay (boolean play) { autoplay = play; }
	public void processArguments (String[] args) { } // no run options are read here

	public void play () { if (!ended) timer.start(); }
	public void pause () { timer.stop(); }
	public boolean isPlaying () { return timer.isRunning(); }
	public boolean isPaused () { return !timer.isRunning(); }

	private void step () {
		for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
		update();
	}

	public void update () {
		model._updateModel();
		view.update();
	}

	public void updateAfterModelAction () { update(); }

	public void initialize () {
		model._initializeModel();
		update();
	}

	public void reset () {
		pause();
		model._resetModel();
		view.reset();
		initialize();
		if (autoplay) play();
	}

	public void onExit () {
		pause();
		model._freeMemory();
	}

	public void setEnded () {
		ended = true;
		pause();
	}

	public LauncherApplet initMoodle () { return model._getApplet(); }

	public void setLocaleItem (LocaleItem item, boolean ignored) {
		localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem () { return localeItem; }

	protected void setViewLocale () { }

	public String translateString (String key, String defaultValue) {
		String translation = Model.__translatorUtil == null ? null : Model.__translatorUtil.getTranslation(key, localeItem);
		return translation != null ? translation : defaultValue;
	}

	public void addDescriptionPage (String name, int width, int height, boolean visible) {
		if (model._getHtmlPageInfo(name, localeItem) == null) {
			System.err.println("There is no description page " + name);
			return;
		}
		pages.add(new Page(name, width, height, visible));
	}

	protected void recreateDescriptionPanel () {
		JTabbedPane tabs = new JTabbedPane();
		for (Page page : pages) {
			if (!page.visible()) continue;
			HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
			JEditorPane pane = new JEditorPane();
			pane.setEditable(false);
			try { pane.setPage(ResourceLoader.getResource(info.getLink())); }
			catch (IOException exc) { System.err.println("Description page " + info.getLink() + " not found"); }
			JScrollPane scroll = new JScrollPane(pane);
			scroll.setPreferredSize(new Dimension(page.width(), page.height()));
			tabs.addTab(info.getTitle(), scroll);
		}
		if (tabs.getTabCount() == 0) return;
		if (descriptionWindow == null) descriptionWindow = new JFrame(tabs.getTitleAt(0));
		descriptionWindow.setContentPane(tabs);
		descriptionWindow.pack();
		ControlWindow.whenShown(() -> descriptionWindow.setVisible(true));
	}
}
