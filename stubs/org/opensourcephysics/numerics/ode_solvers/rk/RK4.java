// Stand-in for the OSP fourth-order Runge-Kutta engine: hands each step to commons-math3.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class RK4 implements SolverEngine {
	@Override public void step (EjsS_ODE ode, double stepSize) {
		double[] state = ode.getState();
		FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
			public int getDimension () { return state.length; }
			public void computeDerivatives (double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
		};
		new ClassicalRungeKuttaIntegrator(stepSize).integrate(equations, 0, state, stepSize, state);
	}
}
