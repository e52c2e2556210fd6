package unnamed;

public class Reflection {
  public static final ReflectionFactory factory;
  public static final KClass[] b;

  static {
    ReflectionFactory impl = null;

    String implClassName = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";
    try {
      impl = (ReflectionFactory) Class.forName(implClassName).newInstance();
    } catch (ClassCastException | IllegalAccessException | InstantiationException | ClassNotFoundException e) {
      // full reflection is optional; fall back to the basic factory
    }

    factory = impl != null ? (ReflectionFactory) impl : new ReflectionFactory();
    b = new KClass[0];
  }

  public static KClass a(Class javaClass) {
    return factory.a(javaClass);
  }

  public static wg9 b(Class javaClass) {
    return factory.b(javaClass, "");
  }

  public static xg9 c(cg9 reference) {
    factory.c(reference);
    return reference;
  }

  public static String d(yf9 function) {
    return factory.d(function);
  }

  public static String e(ag9 function) {
    return factory.e(function);
  }
}
