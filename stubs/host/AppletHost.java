// Stand-in for the browser's Java plug-in that loaded applets: shows Practica2Applet in a frame.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import feedback.Practica2_pkg.Practica2;
import feedback.Practica2_pkg.Practica2Applet;

public class AppletHost {
	/** Arguments are the applet's parameters, written name=value. */
	public static void main (String[] args) {
		Map<String,String> parameters = new HashMap<String,String>();
		for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		open(parameters);
	}

	/** Loads the applet as a browser did: code base where the classes and feedback/ are, then init() and start(). */
	public static Practica2Applet open (Map<String,String> parameters) {
		URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
		Practica2Applet applet = new Practica2Applet();
		applet.setStub(new AppletStub() {
			// Always true here; a browser's applet stub reports active only between start() and
			// stop().
			public boolean isActive () { return true; }
			public URL getDocumentBase () { return codeBase; }
			public URL getCodeBase () { return codeBase; }
			public String getParameter (String name) { return parameters.get(name); }
			public AppletContext getAppletContext () { return null; }
			public void appletResize (int width, int height) { }
		});
		JFrame frame = new JFrame("Practica2Applet");
		frame.add(applet);
		frame.setSize(Practica2._getEjsAppletDimension());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing (WindowEvent event) {
				applet.stop();
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.setVisible(true);
		return applet;
	}
}
