/*
 * Tests the motor's run loop and formulas on one model built once for the class. Each test resets
 * or sets what it needs on the event thread, since all of them share that model.
 */
package feedback.Practica2_pkg;

import static feedback.Practica2_pkg.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RunTest {
	static Practica2 model;

	@BeforeAll static void start () {
		Practica2._common_initialization(new String[0]);
		model = new Practica2(new String[0]);
	}

	@AfterAll static void close () { disposeWindows(); }

	@Test void playPauseAndResetRunTheMotor () throws Exception {
		// Angle 0 is the 12 V setting checked in theAttenuatorAndTachometerOutputs, so the motor
		// has an input once played.
		onEdt(() -> { model._reset(); model.w1_Ate = 0; model._simulation.updateAfterModelAction(); return null; });
		onEdt(() -> { model._view.Play.doClick(); return null; });
		waitFor(() -> model.tejs > 0.2);
		onEdt(() -> { model._view.Pause.doClick(); return null; });
		// Read right after the click; the 200 ms sleep then shows that tejs stays put while
		// paused.
		double pausedAt = onEdt(() -> model.tejs);
		Thread.sleep(200);
		onEdt(() -> {
			assertEquals(pausedAt, model.tejs);
			assertTrue(model._simulation.isPaused());
			assertTrue(model.wServo > 0);
			assertEquals(model.wServo / 30, model.Rev_Salida);
			assertEquals(model.vel, model._view.textoTaco.text("text"));
			double[] reference = model._view.consigna.getPoints().get(model._view.consigna.getPoints().size() - 1);
			assertArrayEquals(new double[] { model.tejs, model.Salida_Ate }, reference);
			double[] motor = model._view.señalMotor.getPoints().get(model._view.señalMotor.getPoints().size() - 1);
			assertArrayEquals(new double[] { model.tejs, model.Rev_Salida }, motor);
			assertTrue(model._view.señalMotor.getPoints().size() > 10);

			model._view.Reset.doClick();
			assertEquals(0, model.tejs);
			assertEquals(0, model.wServo);
			assertEquals(0, model.Rev_Salida);
			assertEquals(-2 * Math.PI / 3, model.w1_Ate);
			assertEquals(1, model._view.señalMotor.getPoints().size());
			assertEquals(1, model._view.consigna.getPoints().size());
			assertTrue(model._simulation.isPaused());
			return null;
		});
	}

	@Test void aConstantInputGivesTheFirstOrderResponse () throws Exception {
		onEdt(() -> {
			model._reset();
			model.w1_Ate = 0;
			model._updateModel();
			for (int i = 0; i < 100; i++) model._stepModel();
			// The 100 steps are expected to reach tejs = 1, where the first-order step response is
			// A·u·(1 − e^(−1/τ)), checked to 1e-6 relative.
			double expected = model.A * model.Salida_Ate * (1 - Math.exp(-1 / model.tau));
			assertEquals(1, model.tejs, 1e-9);
			assertEquals(expected, model.wServo, 1e-6 * expected);
			return null;
		});
	}

	@Test void theServoHasADeadZone () throws Exception {
		onEdt(() -> {
			// dw(w, u) expects (243·u − w)/0.5 for u = ±1, but only −w/0.5 for u = 0.2, inside the
			// dead zone where the input adds no drive.
			assertEquals((243 - 100) / 0.5, model.dw(100, 1), 1e-9);
			assertEquals((-243 - 100) / 0.5, model.dw(100, -1), 1e-9);
			assertEquals(-100 / 0.5, model.dw(100, 0.2), 1e-9);
			return null;
		});
	}

	@Test void theAttenuatorAndTachometerOutputs () throws Exception {
		onEdt(() -> {
			double[][] angleAndVolts = { { -2 * Math.PI / 3, 0 }, { 0, 12 }, { -Math.PI / 3, 15 } };
			for (double[] pair : angleAndVolts) {
				model.w1_Ate = pair[0];
				model._constraints1();
				assertEquals(pair[1], model.Salida_Ate, 1e-9);
			}
			// 300 should give Rev_Salida 10 (300/30, as in the run test) and Usalida 0.81, shown
			// as three-decimal strings.
			model.wServo = 300;
			model._constraints2();
			assertEquals(10, model.Rev_Salida, 1e-12);
			assertEquals(0.81, model.Usalida, 1e-12);
			assertEquals("10.000", model.vel);
			assertEquals("0.810", model.ten);
			return null;
		});
	}
}
