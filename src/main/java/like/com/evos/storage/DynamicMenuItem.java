package like.com.evos.storage;

import like.com.evos.util.StringUtils;

/** A menu item the server adds (login success), given as "title;action code". */
public class DynamicMenuItem {

    private final String title;
    private final String callbackMessage;

    public DynamicMenuItem(String item) {
        String[] parts = StringUtils.PATTERN_SEMICOLON.split(item, 2);
        title = parts[0];
        callbackMessage = parts.length > 1 ? parts[1] : "";
    }

    public String getCallbackMessage() {
        return callbackMessage;
    }

    /** The title, as the menu shows it. */
    @Override
    public String toString() {
        return title;
    }
}
