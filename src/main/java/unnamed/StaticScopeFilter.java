/*
 * Visitor over class descriptors. For each Java static scope it meets below the root, it adds the
 * mapped contents of that scope to the set the caller supplied. Unit is its result.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class StaticScopeFilter extends NodeVisitor {
    public final ClassDescriptor3 root;
    public final Set collected;
    public final UnaryFunction scopeMapper;

    public StaticScopeFilter(ClassDescriptor3 root, Set collected, UnaryFunction scopeMapper) {
        super();
        this.root = root;
        this.collected = collected;
        this.scopeMapper = scopeMapper;
    }

    @Override
    public boolean visitNode(Object node) {
        ClassDescriptor3 current = (ClassDescriptor3) node;
        Checks.checkParameterIsNotNull(current, "current");
        boolean proceed = true;
        // The root is always entered, even when its own scope is a Java static scope, so the
        // root's scope is never collected.
        if (current != this.root) {
            SchemaSource scope = current.getStaticScope();
            Checks.checkExpressionValueIsNotNull(scope, "current.staticScope");
            // Static scopes are collected and not descended into.
            if (scope instanceof JavaStaticScope) {
                this.collected.addAll((Collection) this.scopeMapper.invoke(scope));
                proceed = false;
            }
        }
        return proceed;
    }

    @Override
    public Object take() {
        return UnitValue.INSTANCE;
    }
}
