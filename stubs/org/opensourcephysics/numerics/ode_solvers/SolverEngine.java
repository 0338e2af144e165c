// Stand-in for the OSP solver engine: advances an ODE's state in place by one step.
package org.opensourcephysics.numerics.ode_solvers;

public interface SolverEngine {
	void step (EjsS_ODE ode, double stepSize);
}
