/*
 * Request 2, the login response, carries the login, the filters as JSON and the extended filter
 * version. TLoginResponseModelBuilder fills the login and TFilterBuilder fills the other two.
 */
package like.com.evos.network.tx.models;

public class TLoginResponseModel extends TBaseModel {

    private String login;
    private String filters;
    private Integer extendedFilterVersion;

    public TLoginResponseModel() {
        super(2);
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setExtendedFilterVersion(Integer extendedFilterVersion) {
        this.extendedFilterVersion = extendedFilterVersion;
    }
}
