// Stand-in for the OSP ODE interface of EJS models: the state (independent variable last) and its rate.
package org.opensourcephysics.numerics.ode_solvers;

public interface EjsS_ODE {
	void initializeSolver ();
	InterpolatorEventSolver getEventSolver ();
	void setSolverClass (Class<?> solverClass);
	String setSolverClass (String solverClassName);
	double[] getState ();
	void getRate (double[] state, double[] rate);
}
