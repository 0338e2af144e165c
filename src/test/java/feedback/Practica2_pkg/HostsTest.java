/*
 * Checks the two ways the model is hosted. As an applet loaded by AppletHost, the content pane
 * takes over the main view window, plays, drops its course-server link and pauses on stop. As a
 * pane put into a caller's frame, the titled main window does not show.
 */
package feedback.Practica2_pkg;

import static feedback.Practica2_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;

import host.AppletHost;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class HostsTest {
	@AfterEach void close () { disposeWindows(); }

	@Test void theAppletRunsTheModelInItsHost () throws Exception {
		// Copied into a HashMap because Map.of is immutable, and the test later removes username
		// from this same map, which the applet stub reads.
		Map<String,String> parameters = new HashMap<String,String>(Map.of("locale", "es", "moodle_upload_file", "upload",
			"ejsapp_id", "1", "user_id", "2", "context_id", "3", "language", "es", "username", "student"));
		Practica2Applet applet = AppletHost.open(parameters);

		Practica2 model = (Practica2) applet._model;
		assertSame(applet.getContentPane(), model._view.getComponent("Main").getParent());
		assertFalse(model._view.Main.isShowing());
		assertEquals("Practica2_ Motor cc", ((JFrame) model._view.Main).getTitle());
		JButton play = all(applet.getContentPane(), JButton.class).get(0);
		assertEquals("Play", play.getText());
		onEdt(() -> { play.doClick(); return null; });
		waitFor(() -> model.tejs > 0.05);

		Field moodle = Simulation.class.getDeclaredField("moodle");
		moodle.setAccessible(true);
		assertNotNull(moodle.get(applet._simulation));
		// Clearing the field first lets the null check below show that initMoodle, with username
		// gone, set no connection.
		moodle.set(applet._simulation, null);
		parameters.remove("username");
		applet._simulation.initMoodle();
		assertNull(moodle.get(applet._simulation));

		onEdt(() -> { applet.stop(); return null; });
		assertTrue(applet._simulation.isPaused());
	}

	@Test void theModelPaneGoesIntoAnotherFrame () throws Exception {
		JFrame host = new JFrame();
		JComponent pane = Practica2.getModelPane(new String[0], host);
		host.add(pane);
		host.setVisible(true);

		assertEquals("Play", all(pane, JButton.class).get(0).getText());
		assertNull(showingFrame("Practica2_ Motor cc"));
	}
}
