/*
 * Resolves one Kotlin ReflectionFactory at class load and routes every static helper through it.
 * The full kotlin-reflect implementation is loaded by name when present, otherwise the basic
 * factory is used, so callers work either way.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;

public class Reflection {
  public static final ReflectionFactory factory;
  public static final KClass[] b;

  static {
    ReflectionFactory impl = null;

    String implClassName = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";
    try {
      // A missing class or a wrong type leaves impl null, which selects the fallback below.
      impl = (ReflectionFactory) Class.forName(implClassName).newInstance();
    } catch (ClassCastException | IllegalAccessException | InstantiationException | ClassNotFoundException e) {
      // full reflection is optional; fall back to the basic factory
    }

    factory = impl != null ? (ReflectionFactory) impl : new ReflectionFactory();
    b = new KClass[0];
  }

  public static KClass a(Class javaClass) {
    return factory.getOrCreateKotlinClass(javaClass);
  }

  public static KDeclarationContainer b(Class javaClass) {
    return factory.getOrCreateKotlinPackage(javaClass, "");
  }

  /**
   * The factory's result is discarded; the reference passed in is returned as the KFunction.
   */
  public static KFunction c(FunctionReference reference) {
    factory.function(reference);
    return reference;
  }

  public static String d(FunctionBase function) {
    return factory.renderLambdaToString(function);
  }

  public static String e(Lambda function) {
    return factory.renderLambdaToString(function);
  }
}
