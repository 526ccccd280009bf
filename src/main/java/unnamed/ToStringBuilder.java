package unnamed;

import com.pritanor.taptap.AccountActivity;

/**
 * One class, two roles picked by the constructor:
 * <ul>
 *   <li>kind 1, an account task run by AccountActivity.runAuthAsync (owner the reset button's
 *       AccountActivityClickListener): confirms a password reset with the e-mailed code and the
 *       new password, which signs the user in;</li>
 *   <li>the sign-in library's toString helper ({@code new ToStringBuilder(className)}): the class
 *       name followed by a chain of name=value entries; ToStringEntry is one entry.</li>
 * </ul>
 */
public class ToStringBuilder implements AuthRequest {
    public final int kind;
    public final Object owner;
    public final String code;
    public final String newPassword;

    /** Helper: the last entry of the chain; entry: the entry after it. */
    public ToStringBuilder next;
    /** Entry: the value's text. */
    public String value;
    /** Helper: the class name; entry: the field name (null prints the value alone). */
    public String name;
    /** Helper: the empty entry the chain starts after. */
    private ToStringBuilder head;

    public ToStringBuilder(Object owner, String code, String newPassword, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.newPassword = newPassword;
    }

    public ToStringBuilder(String className) {
        this(null, null, null, -1);
        this.name = className;
        this.head = new ToStringBuilder(null, null, null, -1);
        this.next = head;
    }

    /** Appends name=value after the last entry. */
    public ToStringBuilder addField(String value, String name) {
        ToStringBuilder entry = new ToStringBuilder(null, null, null, -1);
        next.next = entry;
        next = entry;
        entry.value = value;
        entry.name = name;
        return this;
    }

    @Override
    public String toString() {
        if (head == null) return super.toString();
        StringBuilder sb = new StringBuilder(32).append(name).append('{');
        String separator = "";
        for (ToStringBuilder e = head.next; e != null; e = e.next) {
            sb.append(separator);
            separator = ", ";
            if (e.name != null) sb.append(e.name).append('=');
            sb.append(e.value);
        }
        return sb.append('}').toString();
    }

    // ---- account task (kind 1) ----

    @Override
    public JsonParser call() {
        AccountActivity a = ((AccountActivityClickListener) owner).activity;
        // Signed like the sign-in; an ok reply stores the address, so the user ends signed in.
        return LicenseManager.sendAccountAction(a, "account_reset", "account_reset", a.email,
                "code", code, "password", newPassword);
    }

    @Override
    public void onResponse(JsonParser r) {
        AccountActivity.handleAuthResult(((AccountActivityClickListener) owner).activity, r);
    }
}
