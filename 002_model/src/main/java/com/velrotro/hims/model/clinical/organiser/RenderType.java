/*
 * Lists the ways a choice list can be drawn, each with a display label and a message key. It
 * builds grouped lists: all four forms, the two single-choice forms and the two multiple-choice
 * forms.
 */
package com.velrotro.hims.model.clinical.organiser;

import com.velrotro.hims.model.MessageResolvable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum RenderType implements MessageResolvable {
    RADIO("Radio Buttons", "radio_buttons"),
    SELECT("Single-Select Menu", "single_select_menu"),
    MULTI_CHECKBOX("Checkbox", "checkbox"),
    MULTI_SELECT("Multi-Select Menu", "multi_select_menu");

    private final String messageKey;

    /**
     * Unlike messageKey this field is not final, so setLabel changes the label of the shared enum
     * constant for every user of it in the running program.
     */
    private String label;

    RenderType(String label, String messageKey) {
        this.messageKey = messageKey;
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    public RenderType getMULTI_CHECKBOX(){
        return MULTI_CHECKBOX;
    }

    public RenderType getMULTI_SELECT(){
        return MULTI_SELECT;
    }

    public RenderType getRADIO(){
        return  RADIO;
    }

    public RenderType getSELECT(){
        return SELECT;
    }

    /**
     * Arrays.asList over a fresh values() array gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<RenderType> asList(){
        return Arrays.asList(RenderType.values());
    }

    public static List<RenderType> asSingleList(){
        return Arrays.asList(new RenderType[]{RADIO,RenderType.SELECT});
    }

    public static List<RenderType> asMultipleList(){
        return Arrays.asList(new RenderType[]{RenderType.MULTI_CHECKBOX, MULTI_SELECT});
    }

    /**
     * A List of RenderType cannot be used as a List of MessageResolvable, so the entries are
     * copied into a new ArrayList that the caller may change freely.
     */
    public static List<MessageResolvable> asResolvableList(){
        List<MessageResolvable> list = new ArrayList<>();
        list.addAll(RenderType.asList());
        return list;
    }

    public static List<MessageResolvable> asMultipleResolvableList(){
        List<MessageResolvable> list = new ArrayList<>();
        list.addAll(RenderType.asMultipleList());
        return list;
    }

    public static List<MessageResolvable> asSingleResolvableList(){
        List<MessageResolvable> list = new ArrayList<>();
        list.addAll(RenderType.asSingleList());
        return list;
    }


}
