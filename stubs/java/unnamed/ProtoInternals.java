// Stands in for the protobuf-lite runtime (message base, builder base, byte string, registry,
// parse exception) and the message types the library pieces in src/main/java/unnamed name;
// compiles only, nothing runs it.
package unnamed;

abstract class jo6 {
    static void B(Class<?> c, jo6 defaultInstance) {}
    static jo6 q(jo6 defaultInstance, an6 data, vn6 registry) throws uo6 { return null; }
    static Object A(jo6 defaultInstance, String info, Object[] objects) { return null; }
    Object D() { return null; }
    abstract Object E(int method, Object a, Object b);
}

class go6 {
    Object n;
    boolean p;
    go6(Object defaultInstance) {}
    void r() {}
}

class LiteMessageBuilder {
    Object message;
    boolean needsCopy;
    LiteMessageBuilder(Object defaultInstance) {}
    void copyOnWrite() {}
}

interface tp6 {}
interface ReadableMessage {}
class an6 { static final an6 n = new an6(); }
class PayloadBytes extends an6 {}
class vn6 {}
class uo6 extends Exception {}
class CaptureBuilderAccess {}
class RuleBuilderAccess {}
class DataMessageBuilder { DataMessageBuilder(Object o) {} }
class Builder { Builder(Object o) {} }
/**
 * Here getDefaultInstance gives null for Config, HostConfig, LogConfig and RuleProto. A generated
 * protobuf-lite message's getDefaultInstance never returns null.
 */
class Config { static Config getDefaultInstance() { return null; } }
class HostConfig { static HostConfig getDefaultInstance() { return null; } }
class LogConfig { static LogConfig getDefaultInstance() { return null; } }
class bg6 {}
class tf6 {}
class ai6 {}
class vh6 {}

class vf6 {
    static vf6 I() { return null; }
    static void Q(vf6 m, an6 data) {}
    static void O(vf6 m, bg6 type) {}
    static void N(vf6 m, int version) {}
}

class xh6 {
    static xh6 I() { return null; }
    static void O(xh6 m, an6 payload) {}
    static void N(xh6 m, ai6 details) {}
    static void M(xh6 m, int limit) {}
}

class RuleEntry {}
class RuleFilter {}
class RuleProto {
    static RuleProto getDefaultInstance() { return null; }
    static void setRule(RuleProto m, RuleEntry r) {}
    static void setFilter(RuleProto m, RuleFilter f) {}
    static void setLimit(RuleProto m, int l) {}
}
