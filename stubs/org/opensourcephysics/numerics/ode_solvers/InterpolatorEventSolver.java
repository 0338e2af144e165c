// Stand-in for the OSP event solver: steps an ODE in fixed internal steps of its engine.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
	public enum ERROR { NO_ERROR, TOO_MANY_INTERNAL_STEPS }

	private final SolverEngine engine;
	private final EjsS_ODE ode;
	private double stepSize, internalStepSize;
	private int maximumInternalSteps = 10000;
	private ERROR errorCode = ERROR.NO_ERROR;
	private String errorMessage = "";

	public InterpolatorEventSolver (SolverEngine engine, EjsS_ODE ode) {
		this.engine = engine;
		this.ode = ode;
	}

	public void initialize (double stepSize) {
		this.stepSize = internalStepSize = stepSize;
		reinitialize();
	}

	// Interpolation, events, tolerances and exceptions have no effect on a fixed-step engine.
	public void setBestInterpolation (boolean best) { }
	public void removeAllEvents () { }
	public void setEstimateFirstStep (boolean estimate) { }
	public void setEnableExceptions (boolean enable) { }
	public void setTolerances (double absolute, double relative) { }

	public void setMaximumInternalSteps (int steps) { maximumInternalSteps = steps; }
	public void setStepSize (double size) { stepSize = size; }
	public void setInternalStepSize (double size) { internalStepSize = size; }
	public double getInternalStepSize () { return internalStepSize; }

	/** Advances the state by the step size in internal steps, the last one shortened; returns the time advanced. */
	public double step () {
		double done = 0;
		for (int steps = 0; stepSize - done > 1e-9 * stepSize; steps++) {
			if (steps == maximumInternalSteps) {
				errorCode = ERROR.TOO_MANY_INTERNAL_STEPS;
				errorMessage = "More than " + maximumInternalSteps + " internal steps were needed for one step";
				break;
			}
			double size = Math.min(internalStepSize, stepSize - done);
			engine.step(ode, size);
			done += size;
		}
		return done;
	}

	/** Takes one internal step; returns the time advanced. */
	public double maxStep () {
		engine.step(ode, internalStepSize);
		return internalStepSize;
	}

	/** The state is read afresh at every step, so reinitializing clears the error. */
	public void reinitialize () {
		errorCode = ERROR.NO_ERROR;
		errorMessage = "";
	}

	public void userReinitialize () { reinitialize(); }

	public ERROR getErrorCode () { return errorCode; }
	public String getErrorMessage () { return errorMessage; }

	public double getIndependentVariableValue () {
		double[] state = ode.getState();
		return state[state.length - 1];
	}
}
