/*
 * Coordinates the terminal's card readers. A single lazily created manager keeps the native bridge
 * passed on its first creation and hands that bridge to the magnetic, contactless, IC, ID and SLE
 * memory-card singletons through its getters. Card searches are wrapped in SearchCardTask or
 * SearchCardAndRecvTask objects that receive this manager and run on the executor taken from
 * DriverManager, so results come back through the listener rather than a return value.
 * configureCardType switches each module's enable flag to match a card type, and those flags
 * decide whether the modules' gated calls reach the native layer. closeCard powers the modules
 * down.
 */
package com.fentavel.sdk.card;

import com.fentavel.base.SmartPosJni;
import com.fentavel.sdk.ConnectTypeEnum;
import com.fentavel.sdk.DriverManager;
import com.fentavel.sdk.Sys;
import com.fentavel.sdk.listener.OnSearchAndRecvListener;
import com.fentavel.sdk.listener.OnSearchCardListener;
import com.fentavel.sdk.util.LogUtils;

import java.util.concurrent.ExecutorService;

public class CardReaderManager {
    private static CardReaderManager instance;
    /**
     * Set once, from the argument of the first getInstance call; the arguments of later calls are
     * ignored.
     */
    private static SmartPosJni jni;

    /**
     * These module references are read by applyCardType and closeCard. They are package-private so
     * code in this package can set them, and closeCard skips any that are null.
     */
    MagCard magCard;
    RfCard rfCard;
    ICCard iccCard;
    /**
     * Starts true and is cleared by cancelSearchCard; being package-private, it can be read by
     * other classes in this package.
     */
    boolean searching = true;
    private final ExecutorService executor = DriverManager.getInstance().getSingleThreadExecutor();

    private CardReaderManager() {

    }

    /**
     * Double-checked creation: only the first call builds the instance and stores smartPosJni, and
     * later calls return the same object whatever bridge they pass.
     */
    public static CardReaderManager getInstance(SmartPosJni smartPosJni) {
        if (instance == null) {
            synchronized (CardReaderManager.class) {
                if (instance == null) {
                    jni = smartPosJni;
                    instance = new CardReaderManager();
                }
            }
        }
        return instance;
    }

    /**
     * 供寻卡任务调用，按卡类型设置各读卡模块开关
     */
    public static void configureCardType(CardReaderManager manager, CardReaderTypeEnum cardReaderType) {
        // Static entry so that a search task holding the manager can apply its card type through
        // the private applyCardType.
        manager.applyCardType(cardReaderType);
    }

    public MagCard getMAGCard() {
        return MagCard.getInstance(jni);
    }

    public RfCard getRFCard() {
        return RfCard.getInstance(jni);
    }

    public ICCard getICCard() {
        return ICCard.getInstance(jni);
    }

    public IDCard getIDCard() {
        return IDCard.getInstance(jni);
    }

    public SLE4428Card getSLE4428Card() {
        return SLE4428Card.getInstance(jni);
    }

    public SLE4442Card getSLE4442Card() {
        return SLE4442Card.getInstance(jni);
    }

    /**
     * Only clears the flag; nothing here removes a task already handed to the executor.
     */
    public void cancelSearchCard() {
        this.searching = false;
    }

    /**
     * 关闭各卡片模块
     */
    public void closeCard() {
        // The SAM1 and SAM2 slots are powered down only on an SPI connection, and before the
        // magnetic, contactless and user IC modules; each module is touched only when its field is
        // non-null.
        if (Sys.getConnectType() == ConnectTypeEnum.SPI) {
            if (iccCard != null) {
                iccCard.icCardPowerDown(CardSlotNoEnum.SDK_ICC_SAM1);
                LogUtils.debug("关闭sam1卡");
                iccCard.icCardPowerDown(CardSlotNoEnum.SDK_ICC_SAM2);
                LogUtils.debug("关闭sam2卡");
            }
        }
        if (magCard != null) {
            magCard.magCardClose();
            LogUtils.debug("关闭磁卡");
        }
        if (rfCard != null) {
            rfCard.rfCardPowerDown();
            LogUtils.debug("关闭非接卡");
        }
        if (iccCard != null) {
            iccCard.icCardPowerDown(CardSlotNoEnum.SDK_ICC_USERCARD);
            LogUtils.debug("关闭ic卡");
        }
    }

    public void searchCard(final CardReaderTypeEnum cardReaderType, final int timeout, final OnSearchCardListener listener) {
        // Supplies rfMode 11 as the default and delegates to the four-argument overload.
        searchCard(cardReaderType, timeout, (byte) 11, listener);
    }

    public void searchCard(final CardReaderTypeEnum cardReaderType, final int timeout, final byte rfMode, final OnSearchCardListener listener) {
        // Returns at once; the search runs on the executor and reports through the listener.
        SearchCardTask task = new SearchCardTask(this, cardReaderType, timeout, listener, rfMode);
        executor.execute(task);
    }

    public void searchCardAndRecv(final CardReaderTypeEnum cardReaderType, final int timeout, final OnSearchAndRecvListener listener) {
        searchCardAndRecv(cardReaderType, timeout, (byte) 11, listener);
    }

    public void searchCardAndRecv(final CardReaderTypeEnum cardReaderType, final int timeout, final byte rfMode, final OnSearchAndRecvListener listener) {
        // Same flow as searchCard, but with a task that reports through OnSearchAndRecvListener.
        SearchCardAndRecvTask task = new SearchCardAndRecvTask(this, cardReaderType, timeout, listener, rfMode);
        executor.execute(task);
    }

    private void applyCardType(CardReaderTypeEnum cardReaderType) {
        boolean enModelM = false;
        boolean enModelR = false;
        boolean enModelI = false;

        // Both SAM slots are switched off first so that at most one is on after the switch. For
        // example, PSIM2 leaves SAM1 off and SAM2 on, with the magnetic, RF and user IC modules
        // all disabled.
        iccCard.setSam1Enabled(false);
        iccCard.setSam2Enabled(false);
        // Each case maps a card type to three flags. For example, MAG_IC_CARD gives magnetic on,
        // RF off and user IC on, and any type not listed turns all three off.
        switch (cardReaderType) {
            case PSIM1:
                /**
                 * 初始化M1槽位开关
                 * 1.PSIM1,只允许开启M1槽位
                 * */
                iccCard.setSam1Enabled(true);
                enModelM = false;
                enModelR = false;
                enModelI = false;
                break;
            case PSIM2:
                /**
                 * 初始化M2槽位开关
                 * 2.PSIM2,只允许开启M2槽位
                 * */
                iccCard.setSam2Enabled(true);
                enModelM = false;
                enModelR = false;
                enModelI = false;
                break;
            case MAG_CARD:
                enModelM = true;
                enModelR = false;
                enModelI = false;
                break;
            case RF_CARD:
                enModelM = false;
                enModelR = true;
                enModelI = false;
                break;
            case IC_CARD:
                enModelM = false;
                enModelR = false;
                enModelI = true;
                break;
            case MAG_IC_CARD:
                enModelM = true;
                enModelR = false;
                enModelI = true;
                break;
            case MAG_RF_CARD:
                enModelM = true;
                enModelR = true;
                enModelI = false;
                break;
            case IC_RF_CARD:
                enModelM = false;
                enModelR = true;
                enModelI = true;
                break;
            case MAG_IC_RF_CARD:
                enModelM = true;
                enModelR = true;
                enModelI = true;
                break;
            default:
                enModelM = false;
                enModelR = false;
                enModelI = false;
                break;
        }

        /**
         * MAG_CARD 磁卡
         */
        magCard.setEnabled(enModelM);

        /**
         * IC_CARD 用户Ic卡
         * */
        iccCard.setUserCardEnabled(enModelI);

        /**
         * RF_CARD 非接卡
         * */
        rfCard.setEnabled(enModelR);
    }
}
