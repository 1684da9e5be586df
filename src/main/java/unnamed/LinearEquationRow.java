/*
 * Holds one equation of a linear system: rowVariable equals constantValue plus each coefficient in
 * variables times its variable. The create* builders write coefficients and the constant for
 * common layout relations and return this so calls can chain. addErrors appends a pair of error
 * variables. pivot re-solves the row for another variable, and toString prints the equation.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class LinearEquationRow implements LinearSystem.Row {

    /**
     * Coefficients of the right-hand side, kept in a linked ArrayRow that walks from head through
     * next[].
     */
    public final ArrayRow variables;

    /**
     * Stays null until pivot picks a variable; toString then prints "0" on the left.
     */
    public SolverVariable rowVariable = null;
    public float constantValue = 0;
    public boolean used = false;


    // Solves the row for the given variable.
    public void pivot(SolverVariable variable) {
        if (rowVariable != null) {
            variables.put(rowVariable, -1);
            rowVariable = null;
        }
        // The chosen variable's coefficient is negated, because moving it to the left side flips
        // its sign. Example: with r = 4 + 2x, r is first put back as -1, then x's 2 gives amount
        // -2, so x = -2 + 0.5r.
        float amount = variables.remove(variable, true) *-1;
        rowVariable = variable;
        // With amount 1, dividing would change nothing, so the division pass is skipped.
        if(amount==1)return;
        constantValue = constantValue / amount;
        ArrayRow row = variables;
        int size = row.count;
        int nextIndex = row.head;
        // The loop stops at the -1 terminator or after count steps, whichever comes first.
        for (int i = 0; nextIndex != -1 && i < size; i++) {
            row.values[nextIndex] = row.values[nextIndex] / amount;
            nextIndex = row.next[nextIndex];
        }
    }

    @Override
    public String toString() {
        // Example: row x with constant 0 and terms y:1 and z:-2 prints "x = y - 2.0 z"; a row with
        // no nonzero terms and no constant prints "x = 0.0".
        String s = rowVariable == null ? "0" : "" + rowVariable;
        s += " = ";
        boolean addedVariable  =false;
        if (constantValue != 0) {
            s += constantValue;
            addedVariable = true;
        }
        int count = variables.count;
        for (int i=0;i<count;i++) {
            if(variables.getVariable(i)==null) continue;
            float amount = variables.getVariableValue(i);
            if(amount ==0)continue;
            // Only the first printed term gets a bare leading "- ". Later terms use " + " or " -
            // ", and a coefficient of 1 is printed without a number.
            if(!addedVariable){
                if(amount<0){
                    s+="- ";
                    amount*=-1;
                }
            }else {
                if(amount >0){
                    s+=" + ";
                }else{
                    s+=" - ";
                    amount*=-1;
                }
            }
            if(amount ==1){
                s+= variables.getVariable(i);
            }else {
                s+=amount+" "+variables.getVariable(i);
            }
            addedVariable=true;
        }
        if (!addedVariable){
            s+="0.0";
        }
        return s;
    }

    public LinearEquationRow(SolverCache solverCache) {
        variables = new ArrayRow(this, solverCache);
    }

    // Weights the variable by its strength.
    @Override
    public void updateStrength(SolverVariable solverVariable) {
        float weight = 1;
        // Strengths 1 to 5 map to 1, 1e3, 1e6, 1e9 and 1e12; any other strength keeps weight 1.
        if(solverVariable.strength==1)weight=1;else
        if(solverVariable.strength==2)weight=1000;else
        if(solverVariable.strength==3)weight=1000*1000;else
        if(solverVariable.strength==4)weight=1000*1000*1000;else
        if(solverVariable.strength==5)weight=1E12F;
        variables.put(solverVariable,weight);
    }
    public LinearEquationRow addErrors(LinearSystem linearSystem, int errorBit) {
        // Two error variables from the same errorBit are added with opposite signs, so the row
        // gains the difference ep - em.
        variables.put(linearSystem.createErrorVariable(errorBit, "ep"), 1f);
        variables.put(linearSystem.createErrorVariable(errorBit, "em"),-1f);
        return this;
    }
    public LinearEquationRow createRowDimensionRatio(SolverVariable target, SolverVariable dimension1, SolverVariable dimension2, SolverVariable dimension3, float ratio) {
        // The coefficients sum to -target + dimension1 + ratio*(dimension2 - dimension3).
        variables.put(target, -1);
        variables.put(dimension1, 1);
        variables.put(dimension2, ratio);
        variables.put(dimension3,-ratio);
        return this;
    }
    public LinearEquationRow createRowGreaterThan(SolverVariable target, SolverVariable var1, SolverVariable var2, int margin) {

        boolean addMargin = false;
        // A zero margin leaves constantValue as it was. A negative margin stores its absolute
        // value and flips every sign. Example: margin -5 gives constant 5, target +1, var1 -1 and
        // var2 -1.
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                addMargin = true;
            }
            this.constantValue = (float) margin;
        }

        if (!addMargin) {
            this.variables.put(target, -1);
            this.variables.put(var1, 1);
            this.variables.put(var2, 1);
        } else {
            this.variables.put(target, 1);
            this.variables.put(var1, -1);
            this.variables.put(var2, -1);
        }

        return this;
    }

    public LinearEquationRow createRowLowerThan(SolverVariable target, SolverVariable var1, SolverVariable var2, int margin) {

        boolean addMargin = false;
        // This matches createRowGreaterThan except that var2 takes the opposite sign. Example:
        // margin 3 gives constant 3, target -1, var1 +1 and var2 -1.
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                addMargin = true;
            }

            this.constantValue = (float) margin;

        }

        if (!addMargin) {
            this.variables.put(target, -1);
            this.variables.put(var1, 1);
            this.variables.put(var2, -1);
        } else {
            this.variables.put(target, 1);
            this.variables.put(var1, -1);
            this.variables.put(var2, 1);
        }

        return this;
    }

    public LinearEquationRow createRowCentering(SolverVariable first, SolverVariable second, SolverVariable third, SolverVariable fourth, float bias2D) {
        // The row weighs the average of third and fourth against the average of first and second.
        // The constant is the negated bias: bias2D 3 gives -3.
        this.variables.put(third, 0.5f);
        this.variables.put(fourth, 0.5f);
        this.variables.put(first, -0.5f);
        this.variables.put(second, -0.5f);
        this.constantValue= -bias2D;
        return this;


    }
}
