/*
 * Function value for an interpreter that keeps parameter names, body statements and the scope it
 * was defined in. A call runs the body in a child of that defining scope with its parameters
 * bound, not in the caller's scope. Copies get their own lists but share the same scope object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserDefinedFunction extends AbstractFunction implements Callable2 {
  public final List paramNames;
  public final List bodyStatements;
  public Scope scope;

  public UserDefinedFunction(String name, List params, List body, Scope scope) {
    super(name);
    this.paramNames = new ArrayList();
    this.scope = scope;
    if (!params.isEmpty()) {
      for (Expression param : (List<Expression>) params) {
        // Each parameter expression is reduced to its string name.
        this.paramNames.add(param.asString());
      }
    }

    this.bodyStatements = new ArrayList(body);
  }

  public UserDefinedFunction(UserDefinedFunction other) {
    super(other.name);
    this.paramNames = new ArrayList(other.paramNames.size());
    this.paramNames.addAll(other.paramNames);

    this.bodyStatements = new ArrayList(other.bodyStatements.size());
    this.bodyStatements.addAll(other.bodyStatements);

    this.scope = other.scope;
  }

  @Override
  public final Expression call(Scope callingScope, List arguments) {
    // The new scope is a child of the defining scope, so the body sees the variables where it was
    // defined.
    Scope functionScope = this.scope.createChild();

    for (int i = 0; i < this.paramNames.size(); ++i) {
      String paramName;
      Expression value;
      // Arguments are evaluated in the caller's scope; missing ones become UNDEFINED, and extra
      // ones are never evaluated. With params (a, b) and one argument 1, a is 1 and b is
      // UNDEFINED.
      if (i < arguments.size()) {
        paramName = (String) this.paramNames.get(i);
        value = callingScope.evaluate((Expression) arguments.get(i));
      } else {
        paramName = (String) this.paramNames.get(i);
        value = Expression.UNDEFINED;
      }

      functionScope.setVariable(paramName, value);
    }

    for (Expression statement : (List<Expression>) this.bodyStatements) {
      Expression result = functionScope.evaluate(statement);
      if (result instanceof UndefinedValue) {
        continue;
      }

      // The first ReturnValue stops the body and is unwrapped; other results are discarded, and
      // running off the end yields UNDEFINED.
      if (result instanceof ReturnValue) {
        return ((ReturnValue) result).getValue();
      }
    }

    return Expression.UNDEFINED;
  }

  @Override
  public final Expression copy() {
    return new UserDefinedFunction(this);
  }
}
