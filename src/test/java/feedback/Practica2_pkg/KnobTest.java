/*
 * Drives the attenuator knob on the event thread, once with synthetic mouse events on the drawing
 * panel and once by setting the handle and calling the drag action directly. The model is built
 * once for the class and paused, with all windows disposed, after it, so both tests share its
 * state.
 */
package feedback.Practica2_pkg;

import static feedback.Practica2_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class KnobTest {
	static Practica2 model;

	@BeforeAll static void start () {
		Practica2._common_initialization(new String[0]);
		model = new Practica2(new String[0]);
	}

	@AfterAll static void close () throws Exception {
		onEdt(() -> { model._pause(); return null; });
		disposeWindows();
	}

	@Test void draggingTheHandleToAngleZeroGivesTwelveVoltsAndPlays () throws Exception {
		onEdt(() -> {
			DrawingPanel2D panel = model._view.panelDibujo;
			mouse(panel, MouseEvent.MOUSE_PRESSED, model.x1_Ate, model.y1_Ate);
			// The press lands on the handle where it is, and the drag ends at xref+3, yref,
			// straight right of the pivot, angle zero. The assertions expect 12 V, a playing
			// simulation and the handle pulled back to 0.65 from the pivot.
			mouse(panel, MouseEvent.MOUSE_DRAGGED, model.xref1_Ate + 1, model.yref1_Ate + 2);
			mouse(panel, MouseEvent.MOUSE_DRAGGED, model.xref1_Ate + 3, model.yref1_Ate);
			mouse(panel, MouseEvent.MOUSE_RELEASED, model.xref1_Ate + 3, model.yref1_Ate);

			assertEquals(12, model.Salida_Ate, 0.05);
			assertTrue(model._simulation.isPlaying());
			assertEquals(0.65, Math.hypot(model.x1_Ate - model.xref1_Ate, model.y1_Ate - model.yref1_Ate), 1e-9);
			assertEquals(model.x1_Ate, model._view.MandoAtenuador.number("x", Double.NaN));
			assertEquals(model.y1_Ate, model._view.MandoAtenuador.number("y", Double.NaN));
			assertEquals(model.w1_Ate - Math.PI / 2, model._view.Ruleta.number("transformation", Double.NaN));
			double[] reference = model._view.consigna.getPoints().get(model._view.consigna.getPoints().size() - 1);
			assertEquals(model.Salida_Ate, reference[1]);
			model._pause();
			return null;
		});
	}

	private static void mouse (DrawingPanel2D panel, int id, double x, double y) {
		// World coordinates go through toPixelX/Y and are rounded, so the event lands where the
		// panel draws that point.
		panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
			(int) Math.round(panel.toPixelX(x)), (int) Math.round(panel.toPixelY(y)), 1, false, MouseEvent.BUTTON1));
	}

	@Test void theDeadBandClampsTheKnobToTheNearerEndAndPauses () throws Exception {
		onEdt(() -> {
			// Each row holds a knob angle inside the dead band, the expected clamped angle and the
			// expected volts. For example, -0.6π is nearer -2π/3 (0 V) and -0.4π is nearer -π/3
			// (15 V).
			double[][] angleEndAndVolts = { { -0.6 * Math.PI, -2 * Math.PI / 3, 0 }, { -0.4 * Math.PI, -Math.PI / 3, 15 } };
			for (double[] row : angleEndAndVolts) {
				model._play();
				model.x1_Ate = model.xref1_Ate + Math.cos(row[0]);
				model.y1_Ate = model.yref1_Ate + Math.sin(row[0]);
				model._method_for_MandoAtenuador_dragAction();
				model._updateModel();
				assertEquals(row[1], model.w1_Ate);
				assertEquals(row[2], model.Salida_Ate, 1e-9);
				assertTrue(model._simulation.isPaused());
			}
			return null;
		});
	}
}
