// Stand-in for the OSP marker of ODEs that a Velocity Verlet solver can use; nothing here calls it.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
}
