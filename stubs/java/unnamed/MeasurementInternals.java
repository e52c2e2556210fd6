// Stands in for the measurement script interpreter internals (evaluator base, operator enum,
// values, scope, function base) that the library pieces in src/main/java/unnamed name; compiles
// only, nothing runs it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

abstract class ph7 {
    final List a = new ArrayList();
    abstract ih7 a(String op, lm7 scope, List args);
    void b(String op) {}
}

enum fi7 { ADD, AND, NOT, OR }
class ln7 { static fi7 e(String op) { return null; } static void h(String op, int n, List args) {} }
interface ih7 { boolean g(); }
class lm7 { ih7 b(ih7 e) { return null; } }
class yg7 implements ih7 { yg7(boolean b) {} public boolean g() { return false; } }

abstract class AbstractFunction implements Expression {
    final String name;
    AbstractFunction(String name) { this.name = name; }
    public String asString() { return name; }
    abstract Expression call(Scope scope, List args);
    abstract Expression copy();
}

interface Callable2 {}
interface Expression { Expression UNDEFINED = null; String asString(); }
class UndefinedValue {}
class ReturnValue { Expression getValue() { return null; } }
interface Scope { Scope createChild(); Expression evaluate(Expression e); void setVariable(String n, Expression v); }
