/*
 * Starts the lab through main and checks the window it opens, the schematic as painted and the
 * description window. It then checks how _common_initialization reads the look-and-feel,
 * window-decoration, screen and launcher options. Frames opened here stay until all windows are
 * disposed after the class.
 */
package feedback.Practica2_pkg;

import static feedback.Practica2_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class StartTest {
	@AfterAll static void close () { disposeWindows(); }

	@Test void mainOpensTheLabAndItsDescription () throws Exception {
		Practica2.main(new String[0]);

		JFrame main = showingFrame("Practica2_ Motor cc");
		assertEquals(new Dimension(1240, 780), main.getSize());
		assertEquals(new Point(66, 37), main.getLocation());
		assertFalse(main.isResizable());
		PlottingPanel2D plot = all(main, PlottingPanel2D.class).get(0);
		assertEquals("Respuesta del Motor vs. Entrada", plot.text("title"));
		assertEquals("Tiempo (s)", plot.text("titleX"));
		assertEquals(List.of("Consigna (V)(Rojo)", "Motor (r.p.m.)(Azul)"),
			all(main, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList()));
		assertEquals(List.of("Play", "Pause", "Reset"),
			all(main, JButton.class).stream().map(JButton::getText).collect(Collectors.toList()));

		// The schematic as drawn: the knob handle at the start of its travel, the motor and servo images
		DrawingPanel2D schematic = all(main, DrawingPanel2D.class).get(0);
		// Paints the schematic into an image on the event thread so colours can be read at world
		// points.
		BufferedImage picture = onEdt(() -> {
			BufferedImage image = new BufferedImage(schematic.getWidth(), schematic.getHeight(), BufferedImage.TYPE_INT_RGB);
			schematic.paint(image.getGraphics());
			return image;
		});
		double start = -2 * Math.PI / 3;
		// The handle is expected at the pivot (-5.7, 6), 0.65 out at angle -2π/3, painted blue.
		// The next two points fall on the motor and servo images, and the servo colour is only
		// checked to within 8 per channel.
		assertEquals(Color.BLUE, pixel(picture, schematic, -5.7 + 0.65 * Math.cos(start), 6 + 0.65 * Math.sin(start)));
		assertEquals(new Color(0xdcc8b4), pixel(picture, schematic, -2.95, -6));
		Color servo = pixel(picture, schematic, 6, 4.5);
		assertTrue(Math.abs(servo.getRed() - 0xb4) < 8 && Math.abs(servo.getBlue() - 0xdc) < 8, servo.toString());

		JFrame description = showingFrame("Descripcion");
		assertEquals("Descripcion", all(description, JTabbedPane.class).get(0).getTitleAt(0));
		JEditorPane page = all(description, JEditorPane.class).get(0);
		assertTrue(page.getPage().toString().endsWith("feedback/Practica2_Intro_1.html"));
		// The page can load in the background after setPage, so its text is polled instead of read
		// at once.
		waitFor(() -> page.getText().contains("Tacogenerador"));
	}

	private static Color pixel (BufferedImage picture, DrawingPanel2D panel, double x, double y) {
		// Truncates rather than rounds, unlike KnobTest, to pick the pixel that holds the world
		// point.
		return new Color(picture.getRGB((int) panel.toPixelX(x), (int) panel.toPixelY(y)));
	}

	@Test void theStartOptionsAreReadAsTheCodeReadsThem () throws Exception {
		Practica2._common_initialization(new String[] { "-_lookAndFeel", "METAL", "-_doNotDecorateWindows" });
		assertEquals("Metal", UIManager.getLookAndFeel().getID());
		assertFalse(JFrame.isDefaultLookAndFeelDecorated());

		// An unknown look and feel is expected to leave the previous one, Metal, in place.
		Practica2._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook", "-_doNotDecorateWindows" });
		assertEquals("Metal", UIManager.getLookAndFeel().getID());

		// These properties are cleared and launcher mode turned off in finally, so later tests
		// start without them even when an assertion fails.
		System.setProperty("screen", "second");
		System.setProperty("org.osp.launcher", "true");
		try {
			assertTrue(Practica2._common_initialization(new String[0]));
			assertTrue(OSPRuntime.isLauncherMode());
		} finally {
			System.clearProperty("screen");
			System.clearProperty("org.osp.launcher");
			OSPRuntime.setLauncherMode(false);
		}
	}
}
