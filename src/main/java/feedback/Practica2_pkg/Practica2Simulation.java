/*
 * Binds a Practica2 model and a Practica2View into an EJS Simulation. The constructor links the
 * model, view and simulation to each other, sets the frame rate and steps per display, resets,
 * adds a description page and applies a locale. setViewLocale pushes translated titles, sizes,
 * texts and image paths into named view elements, then calls the superclass version. initMoodle
 * creates a Moodle connection only when the launcher applet supplies every required parameter.
 */
package feedback.Practica2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;

class Practica2Simulation extends org.colos.ejs.library.Simulation 
{ 	private Practica2View mMainView;

	public Practica2Simulation(Practica2 _model, String _viewTheme, java.awt.Frame _frame, java.net.URL _codebase, boolean _paused ) 
	{ 	super();
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// If the "osp_ejs" property is unset, getProperty returns null and equals throws a
		// NullPointerException; the catch then sets the under-EJS flag to false.
		try { this.setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (Exception _exc) { this.setUnderEjs(false); } 
		this.setCodebase(_codebase);
		// Connect the model to this object (simulation)
		this.setModel(_model);
		// Gives the model a back-reference to this simulation, so the model and the simulation
		// point at each other.
		_model._simulation = this;
		// Connect the view to this object (simulation)
		mMainView = new Practica2View(this,_viewTheme,_frame);
		// The view is stored on the model before setView, so the simulation and the model hold the
		// same view instance.
		_model._view = mMainView;
		this.setView(_model._view);
		// "Main" here matches the name returned by getWindowsList and getMainWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Main");
		/** Initialize the elements of the simulation */
		this.setFPS(25);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); 
		// Both branches turn autoplay off and call reset; they differ only in order, with autoplay
		// disabled before the reset when paused and after it otherwise.
		if (_paused) {
			this.setAutoplay(false);
			this.reset();
		}
		else {
			this.reset();
			this.setAutoplay(false);
		}
		// Customize the simulation
		this.addDescriptionPage("Descripcion", 673, 308, true);
		// Rebuilt right after addDescriptionPage so that the new "Descripcion" page appears in the
		// panel.
		this.recreateDescriptionPanel();
		// Now initialize the translations
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) 
				this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else 	this.setLocaleItem(this.getLocaleItem(),false);
	}

	/**
	 * Returns a new list each call, holding the single window name "Main".
	 */
	public java.util.List<java.lang.String> getWindowsList() 
	{ 	java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
		list.add("Main");    /* Main is the name of the top-level window */
		return list;
	}

	public java.lang.String getMainWindow() 
	{ 	return "Main"; 
	}

	protected void setViewLocale() { 
		// Each translateString call takes a key and a fallback value; the fallbacks keep their
		// embedded quote characters, for example "\"1240,780\"" for the size.
		mMainView.getConfigurableElement("Main").setProperty("title",translateString("View.Main.title","\"Practica2_ Motor cc\"")).setProperty("size",translateString("View.Main.size","\"1240,780\"")); 
		// Elements with no translatable property are only looked up, and the returned value is
		// discarded.
		mMainView.getConfigurableElement("consolaPrincipal"); 
		mMainView.getConfigurableElement("panelPrincipal"); 
		mMainView.getConfigurableElement("panelDibujo"); 
		mMainView.getConfigurableElement("Atenuador").setProperty("imageFile",translateString("View.Atenuador.imageFile","\"./Imagenes_Feedback/Atenuador.jpg\"")); 
		mMainView.getConfigurableElement("Ruleta").setProperty("imageFile",translateString("View.Ruleta.imageFile","\"./Imagenes_Feedback/ruleta.gif\"")); 
		mMainView.getConfigurableElement("Servo").setProperty("imageFile",translateString("View.Servo.imageFile","\"./Imagenes_Feedback/ServoAmplificador.JPG\"")); 
		mMainView.getConfigurableElement("Motor").setProperty("imageFile",translateString("View.Motor.imageFile","\"./Imagenes_Feedback/Mot.gif\"")); 
		mMainView.getConfigurableElement("Tacogenerador").setProperty("imageFile",translateString("View.Tacogenerador.imageFile","\"./Imagenes_Feedback/Taco.jpg\"")); 
		mMainView.getConfigurableElement("MandoAtenuador"); 
		mMainView.getConfigurableElement("textoTaco"); 
		mMainView.getConfigurableElement("Motor2"); 
		mMainView.getConfigurableElement("Atenuador1"); 
		mMainView.getConfigurableElement("Atenuador2"); 
		mMainView.getConfigurableElement("Atenuador_Servo"); 
		mMainView.getConfigurableElement("Atenuador12"); 
		mMainView.getConfigurableElement("Atenuador22"); 
		mMainView.getConfigurableElement("Atenuador_Servo2"); 
		mMainView.getConfigurableElement("Atenuador_Servo3"); 
		mMainView.getConfigurableElement("U1").setProperty("text",translateString("View.U1.text","\"+15\"")); 
		mMainView.getConfigurableElement("U3").setProperty("text",translateString("View.U3.text","\"0\"")); 
		mMainView.getConfigurableElement("panelSecundario").setProperty("size",translateString("View.panelSecundario.size","\"460,225\"")); 
		mMainView.getConfigurableElement("panelVacio").setProperty("size",translateString("View.panelVacio.size","\"500,280\"")); 
		mMainView.getConfigurableElement("Grafica"); 
		mMainView.getConfigurableElement("RespuestaMotor").setProperty("title",translateString("View.RespuestaMotor.title","\"Respuesta del Motor vs. Entrada\"")).setProperty("titleX",translateString("View.RespuestaMotor.titleX","\"Tiempo (s)\"")); 
		mMainView.getConfigurableElement("se\u00f1alMotor"); 
		mMainView.getConfigurableElement("consigna"); 
		mMainView.getConfigurableElement("Datos").setProperty("size",translateString("View.Datos.size","\"200,50\"")); 
		mMainView.getConfigurableElement("Consigna").setProperty("text",translateString("View.Consigna.text","\"Consigna (V)(Rojo)\"")); 
		mMainView.getConfigurableElement("Velocidad").setProperty("text",translateString("View.Velocidad.text","\"Motor (r.p.m.)(Azul)\"")); 
		mMainView.getConfigurableElement("Botones").setProperty("size",translateString("View.Botones.size","\"460,40\"")); 
		mMainView.getConfigurableElement("Play").setProperty("text",translateString("View.Play.text","\"Play\"")); 
		mMainView.getConfigurableElement("Pause").setProperty("text",translateString("View.Pause.text","\"Pause\"")); 
		mMainView.getConfigurableElement("Reset").setProperty("text",translateString("View.Reset.text","\"Reset\"")); 

		// Runs after all the element properties above have been set.
		super.setViewLocale();
	}

	// Opens a Moodle connection only when all the required applet parameters are present
	public LauncherApplet initMoodle() 
	{ 	LauncherApplet appl = super.initMoodle();
		// All six parameters must be non-null; if any is missing, no connection is created here,
		// but the applet is still returned.
		if (appl!=null && appl.getParameter("moodle_upload_file")!=null
				&& appl.getParameter("ejsapp_id")!=null && appl.getParameter("user_id")!=null
				&& appl.getParameter("context_id")!=null && appl.getParameter("language")!=null
				&& appl.getParameter("username")!=null) 
		{	moodle = new MoodleConnection(appl, this);
		}
		return appl;
	}
}
