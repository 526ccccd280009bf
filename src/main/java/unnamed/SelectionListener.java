/*
 * Callback pair for asking whether an Item can be selected and for setting its selected state.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelectable(Item item);

    void setSelected(Item item, boolean selected);
}
