/*
 * Holds pools of equation rows and solver variables, each sized 256, and a 32-slot variable array.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class SolverCache {
    public Pool<LinearEquationRow> rowPool = new Pool<>(256);
    public Pool<SolverVariable> variablePool = new Pool<>(256);
    public SolverVariable[] variables = new SolverVariable[32];
}
