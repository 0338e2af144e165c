// Stand-in for the EJS simulation runtime's model base class: the hooks its Simulation calls.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public abstract class Model {
	protected String[] __theArguments;
	protected LauncherApplet __theApplet;
	protected boolean __shouldBreak;
	protected static TranslatorResourceUtil __translatorUtil;

	public void _play () { getSimulation().play(); }
	public void _pause () { getSimulation().pause(); }
	public void _reset () { getSimulation().reset(); }
	public void _initialize () { getSimulation().initialize(); }
	public Simulation getSimulation () { return _getSimulation(); }
	public boolean _isApplet () { return __theApplet != null; }
	public LauncherApplet _getApplet () { return __theApplet; }

	public abstract View _getView ();
	public abstract Simulation _getSimulation ();
	public abstract void _resetModel ();
	public abstract void _initializeModel ();
	public abstract void _stepModel ();
	public abstract void _updateModel ();
	public abstract void _freeMemory ();
	public abstract HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem currentItem);
}
