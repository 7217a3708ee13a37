/*
 * Serializes an outgoing model into a packet by reflection. The packet number goes into the root
 * attribute, and each non-static field declared by the model's class or its superclasses below
 * TBaseModel becomes a child element named after the field, holding its escaped toString text.
 * Null fields, and a null login variant, produce no element.
 */
package like.com.evos.network;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import like.com.evos.network.tx.models.TBaseModel;
import like.com.evos.network.tx.models.TLoginResponseModel;

/** A packet to send: {@code <packet number="N">} with one child per field of its model. */
public class TPacket {

    private final TBaseModel baseModel;
    private String loginVariantClasses;

    public TPacket(TBaseModel model) {
        this.baseModel = model;
    }

    /** The login response also carries the login variant that the login request gave. */
    public TPacket(TLoginResponseModel model, String loginVariantClasses) {
        this(model);
        this.loginVariantClasses = loginVariantClasses;
    }

    public TBaseModel getBaseModel() {
        return baseModel;
    }

    public byte[] toBytes() {
        StringBuilder xml = new StringBuilder("<packet number=\"").append(baseModel.getPacketNumber()).append("\">");
        try {
            // Walks up from the concrete class and stops at TBaseModel, so fields that TBaseModel
            // declares are never written.
            for (Class<?> c = baseModel.getClass(); c != TBaseModel.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (!Modifier.isStatic(field.getModifiers())) {
                        append(xml, field.getName(), field.get(baseModel));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        append(xml, "loginVariant", loginVariantClasses);
        return xml.append("</packet>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void append(StringBuilder xml, String name, Object value) {
        if (value != null) {
            // Only &, < and > are escaped; for example a route field holding A<B is written as
            // <route>A&lt;B</route>.
            String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            xml.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
        }
    }
}
