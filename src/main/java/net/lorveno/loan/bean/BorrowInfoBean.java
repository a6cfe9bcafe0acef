package net.lorveno.loan.bean;

/**
 * The loan offer that the server gives a signed-in user: the amount, the period in days, what is
 * lent and what is repaid, and the fees.
 */
public class BorrowInfoBean {

    private String money;
    private String period;
    private String lendMoney;
    private String repayAmount;
    private String interestFee;
    private String serviceFee;
    private String accountManageFee;
    private String totalFee;

    public String getMoney() {
        return money;
    }

    public String getPeriod() {
        return period;
    }

    public String getLendMoney() {
        return lendMoney;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getInterestFee() {
        return interestFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getAccountManageFee() {
        return accountManageFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    @Override
    public String toString() {
        return "BorrowInfoBean{money=" + money + ", period=" + period + ", lendMoney=" + lendMoney
                + ", repayAmount=" + repayAmount + ", interestFee=" + interestFee + ", serviceFee=" + serviceFee
                + ", accountManageFee=" + accountManageFee + ", totalFee=" + totalFee + "}";
    }
}
