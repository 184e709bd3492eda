/*
 * Shows a frameless dialog with one labelled spinner per visible field of a HAL form, lets the
 * user pick option values, and hands the picks back to a target fragment. createInstance stores
 * the title and OK-button mode as arguments and sets the target. onCreate casts that target to
 * FormFieldDialogListener, and onCreateView asks it for the form and builds the rows. One map from
 * field name to value, fieldValueList, is seeded with defaults or saved values, updated on each
 * spinner selection, saved in onSaveInstanceState and passed to the listener on submit.
 */
package com.dalnenex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalFormField;
import com.comcast.cim.halrepository.HalFormFieldOption;
import com.comcast.cim.halrepository.HalModelUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormFieldDialog extends DialogFragment {

    /**
     * Sets the OK button's label and how it behaves. With UPDATE the button starts disabled and is
     * enabled only while some field differs from its default; with CONFIRM it stays enabled
     * throughout.
     */
    public enum OKButton {

        CONFIRM(R.string.dlg_btn_confirm, false),
        UPDATE(R.string.dlg_btn_update, true);

        private int label;
        private boolean toggleUponFieldChange;

        OKButton(int label, boolean toggleUponFieldChange) {
            this.label = label;
            this.toggleUponFieldChange = toggleUponFieldChange;
        }

        public int getLabel() {
            return label;
        }

        public boolean canToggleUponFieldChange() {
            return toggleUponFieldChange;
        }
    }

    public interface FormFieldDialogListener {

        public HalForm getForm();
        public void onFormFieldDialogSubmitted(Map<String, String> fieldValueList);
        public void onFormFieldDialogCanceled();

    }

    /**
     * Spinner item that pairs a form option with the field it belongs to. onCreateView passes the
     * field's name as fieldValue, so fieldValue is the map key, not a value. toString supplies the
     * text the ArrayAdapter shows for the item.
     */
    public class FormFieldHolder {
        public final HalFormFieldOption option;
        public final String fieldValue;

        public FormFieldHolder(String fieldValue, HalFormFieldOption option) {
            this.fieldValue = fieldValue;
            this.option = option;
        }

        @Override
        public String toString() {
            return option.getLabel();
        }
    }

    public class FormFieldArrayAdapter extends ArrayAdapter<FormFieldHolder> {

        public FormFieldArrayAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * Scans the items in order and returns the first one whose option value equals
         * desiredValue, or -1 when none matches, including when the adapter is empty.
         */
        public int findPositionForOptionValue(String desiredValue) {

            for (int ii = 0; ii < this.getCount(); ii++) {
                if (this.getItem(ii).option.getValue().equals(desiredValue)) {
                    return ii;
                }
            }

            return -1;
        }
    }

    /**
     * Maps each field name to its chosen option value; this same map instance is handed to the
     * listener on submit.
     */
    private Map<String, String> fieldValueList = new HashMap<String, String>();

    private FormFieldDialogListener dialogListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FormFieldDialog);
        // The target fragment set by createInstance must implement FormFieldDialogListener or this
        // cast throws ClassCastException; every later listener call depends on this reference.
        dialogListener = (FormFieldDialogListener) getTargetFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.form_field_dlg_layout, null);

        TextView title = ((TextView)rootView.findViewById(R.id.title_text));
        // A null title, which createInstance stores when it is given null, hides the title view
        // instead of showing empty text.
        String titleText = getArguments().getString("FormTitle", null);
        if (titleText != null) {
            title.setText(titleText);
        } else {
            title.setVisibility(View.GONE);
        }

        final OKButton okButton = (OKButton) getArguments().getSerializable("OKButton");

        ((Button)rootView.findViewById(R.id.cancel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onFormFieldDialogCanceled();
                dismiss();
            }
        });

        final Button okButtonView = (Button)rootView.findViewById(R.id.ok_btn);
        okButtonView.setText(okButton.getLabel());
        // UPDATE starts disabled because nothing differs from the defaults yet; CONFIRM starts
        // enabled.
        okButtonView.setEnabled(!okButton.canToggleUponFieldChange());
        okButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogListener.onFormFieldDialogSubmitted(fieldValueList);
                dismiss();
            }
        });

        LinearLayout fieldItemsFrame = ((LinearLayout)rootView.findViewById(R.id.form_field_items));
        // Only visible fields get rows, and the change check later compares this same list against
        // the map.
        final List<HalFormField> fields = HalModelUtils.getVisibleFields(dialogListener.getForm());

        for (final HalFormField field : fields) {

            // create the field view
            View fieldView = inflater.inflate(R.layout.form_field_dlg_item, null);
            ((TextView)fieldView.findViewById(R.id.field_name)).setText(field.getLabel());

            Spinner fieldSpinner = ((Spinner)fieldView.findViewById(R.id.field_spinner));
            FormFieldArrayAdapter spinnerAdapter = new FormFieldArrayAdapter(getActivity(), android.R.layout.simple_spinner_item);

            // After recreation the saved value for this field name replaces the form default; a
            // field with no saved entry keeps its default.
            String fieldValue = field.getDefaultValue();
            if (savedInstanceState != null) {
                fieldValue = savedInstanceState.getString(field.getName(), fieldValue);
            }
            // Seeding the map before any selection means a submit made without touching a spinner
            // still reports every field, with its default or restored value.
            fieldValueList.put(field.getName(), fieldValue);
            for (HalFormFieldOption fieldOption : field.getOptions()) {
                spinnerAdapter.add(new FormFieldHolder(field.getName(), fieldOption));
            }
            spinnerAdapter.setDropDownViewResource(R.layout.form_field_spinner_dropdown_item);
            fieldSpinner.setAdapter(spinnerAdapter);

            // When the value is not among the options, the spinner keeps its own initial selection
            // while the map still holds fieldValue.
            int optionPosition = spinnerAdapter.findPositionForOptionValue(fieldValue);
            if (optionPosition >= 0) {
                fieldSpinner.setSelection(optionPosition);
            }

            fieldSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    FormFieldHolder holder = ((FormFieldHolder) parent.getAdapter().getItem(position));
                    // holder.fieldValue is the field name, so this overwrites that field's entry
                    // with the chosen option's value.
                    fieldValueList.put(holder.fieldValue, holder.option.getValue());

                    // Example: with fields quality (default hd) and lang (default en), picking sd
                    // for quality makes isFieldValueChanged true and enables OK; picking hd again
                    // returns false and disables it.
                    if (okButton.canToggleUponFieldChange()) {
                        if (isFieldValueChanged(fields, fieldValueList)) {
                            okButtonView.setEnabled(true);
                        }
                        else {
                            okButtonView.setEnabled(false);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            fieldItemsFrame.addView(fieldView);
        }

        return rootView;
    }

    @Override
    public void onPause() {

        super.onPause();
        // Dismisses on every pause, so the dialog does not stay open once its host is paused.
        dismiss();
    }

    /**
     * Returns true as soon as one field's default differs from that field's entry in fieldValues,
     * compared with equals called on the default. A missing entry reads as null and so counts as
     * changed.
     */
    protected boolean isFieldValueChanged(List<HalFormField> formFields, Map<String, String> fieldValues) {

        for (HalFormField formField : formFields) {
            if (!formField.getDefaultValue().equals(fieldValues.get(formField.getName()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        dialogListener.onFormFieldDialogCanceled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each field name becomes a Bundle key, which onCreateView reads back under the same name.
        for (String fieldName : fieldValueList.keySet()) {
            outState.putString(fieldName, fieldValueList.get(fieldName));
        }
    }

    /**
     * Use this factory rather than the constructor. It sets the target fragment that onCreate
     * casts to the listener, and it stores the FormTitle and OKButton arguments that onCreateView
     * reads.
     */
    public static FormFieldDialog createInstance(Fragment targetFragment, String title, OKButton okButton) {
        FormFieldDialog formFieldsDialog = new FormFieldDialog();
        formFieldsDialog.setTargetFragment(targetFragment, 0);
        Bundle args = new Bundle();
        args.putString("FormTitle", title);
        args.putSerializable("OKButton", okButton);
        formFieldsDialog.setArguments(args);
        return formFieldsDialog;
    }
}
