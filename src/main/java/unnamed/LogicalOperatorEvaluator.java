/*
 * Evaluates AND, NOT and OR over unevaluated operands, resolving each operand through scope.b only
 * when it is needed.
 */
package unnamed;

import java.util.List;

public final class LogicalOperatorEvaluator extends ph7 {
    public LogicalOperatorEvaluator() {
        this.a.add(fi7.AND);
        this.a.add(fi7.NOT);
        this.a.add(fi7.OR);
    }

    @Override // unnamed.ph7
    public final ih7 a(String str, lm7 scope, List list) {
        fi7 addOp = fi7.ADD;
        int ordinal = ln7.e(str).ordinal();
        // AND and OR short-circuit and return the deciding operand itself, not a new boolean: AND
        // returns a first operand whose g() is false without evaluating the second, and OR does
        // the same with a true one; NOT wraps the negated value in a yg7.
        if (ordinal == 1) {
            ln7.h(fi7.AND.name(), 2, list);
            ih7 first = scope.b((ih7) list.get(0));
            if (!first.g()) {
                return first;
            }
            return scope.b((ih7) list.get(1));
        }
        if (ordinal == 47) {
            ln7.h(fi7.NOT.name(), 1, list);
            return new yg7(!scope.b((ih7) list.get(0)).g());
        }
        if (ordinal != 50) {
            super.b(str);
            throw null;
        }
        ln7.h(fi7.OR.name(), 2, list);
        ih7 first2 = scope.b((ih7) list.get(0));
        if (first2.g()) {
            return first2;
        }
        return scope.b((ih7) list.get(1));
    }
}
