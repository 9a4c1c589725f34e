// Stand-in for the host platform (kd.bos): a form's view; keeps what it is asked to show or open.
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.operate.result.OperationResult;

public class IFormView {

    private final String entityId;

    private final FormShowParameter formShowParameter;

    private final IDataModel model = new IDataModel();

    private final List<String> errorNotifications = new ArrayList<>();

    private final List<String> tipNotifications = new ArrayList<>();

    private final List<FormShowParameter> shownForms = new ArrayList<>();

    private OperationResult shownOperationResult;

    public IFormView(String entityId, String appId) {
        this.entityId = entityId;
        this.formShowParameter = new FormShowParameter(entityId, appId);
    }

    public String getEntityId() {
        return entityId;
    }

    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    public IDataModel getModel() {
        return model;
    }

    public void showErrorNotification(String message) {
        // Only keeps the message in this stub; the platform's view shows it to the user.
        errorNotifications.add(message);
    }

    public void showTipNotification(String message) {
        tipNotifications.add(message);
    }

    public void showOperationResult(OperationResult result) {
        shownOperationResult = result;
    }

    public void showForm(FormShowParameter parameter) {
        // No form opens in this stub; the parameter is only kept.
        shownForms.add(parameter);
    }

    public List<String> getErrorNotifications() {
        return errorNotifications;
    }

    public List<String> getTipNotifications() {
        return tipNotifications;
    }

    public List<FormShowParameter> getShownForms() {
        return shownForms;
    }

    public OperationResult getShownOperationResult() {
        return shownOperationResult;
    }
}
