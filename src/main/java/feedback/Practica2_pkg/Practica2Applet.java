/*
 * Hosts the model as an applet. init registers resource search paths and the description page,
 * builds the model with this applet as owner, and then calls initMoodle on its simulation. stop
 * hands exit handling to the simulation.
 */
package feedback.Practica2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class Practica2Applet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	public void init () {
		super.init();  
		ResourceLoader.addAppletSearchPath("/feedback/");
		ResourceLoader.addSearchPath(getCodeBase()+"feedback/");
					ResourceLoader.addSearchPath("feedback/");
		Practica2._addHtmlPageInfo("Descripcion", "_default_", "Descripcion", "./Practica2_Intro_1.html");

		// With a parent frame, the model is named Main and attached to that frame; otherwise it
		// gets no name and no frame.
		if (getParentFrame()!=null) {
			_model = new Practica2("Main", getParentFrame(), getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new Practica2(null, null, getCodeBase(), this, null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}

		_simulation.initMoodle();
	}
	public void _reset () {_model._reset();}
	public void _initialize () {_model._initialize();}
	public void stop () {
		_model.getSimulation().onExit();
	}
} // end of Practica2Applet   class
