// Part of the backend stand-in: reference data the app cannot create itself (categories, trades, articles, pages, version).
package standin.backend;

final class Seed {

    private Seed() {
    }

    static final String[] MEMO_CATEGORIES = {"工作", "生活", "客户跟进"};

    /** Each row: a trade, then its professions. */
    static final String[][] TRADES = {
            {"金融", "银行客户经理", "保险代理人", "理财顾问", "证券经纪人"},
            {"房地产", "置业顾问", "房产经纪人", "物业管理"},
            {"汽车", "汽车销售顾问", "售后服务顾问"},
            {"教育培训", "课程顾问", "教师"},
            {"医疗健康", "医药代表", "健康管理师"},
            {"其他", "个体经营", "自由职业", "其他"}};

    /** keywords, title, HTML content (indexc/content). */
    static final String[][] CONTENT = {
            {"授权规则介绍", "授权规则介绍", "<h3>授权规则</h3><p>未授权：团队长无法查看您的档案与日程。</p>"
                    + "<p>半授权：团队长只能查看您标记为已授权的客户档案和项目档案。</p><p>授权：团队长可以查看您的全部档案与日程。</p>"},
            {"联系官方客服", "联系官方客服", "<h3>联系官方客服</h3><p>请在“意见反馈”中留言，客服会尽快回复您。</p>"},
            {"新建团队规则", "新建团队规则", "<h3>新建团队规则</h3><p>每位用户可以创建一个团队，并可以申请加入一位上级的团队。</p>"
                    + "<p>他人凭您的手机号申请加入，经您审核同意后成为团队成员。</p>"},
            {"等级说明", "等级说明", "<h3>等级说明</h3><p>普通会员：团队成员不足1人。</p><p>团队长：团队成员1至9人。</p>"
                    + "<p>高级团队长：团队成员10人及以上。</p>"},
            {"关于我们", "关于我们", "<h3>关于我们</h3><p>客户档案、项目档案、生日提醒、备忘录、日程与团队协作，一个应用全部管理。</p>"}};

    static final String AGREEMENT_TITLE = "用户注册协议";
    static final String AGREEMENT = "<h3>用户注册协议</h3><p>1. 您注册时提供的手机号即为登录账号，请妥善保管密码。</p>"
            + "<p>2. 您录入的客户档案、日程等资料仅用于您本人及您授权的团队长查看。</p>"
            + "<p>3. 新注册用户享有试用期，试用期满后档案与云盘功能将不能查看。</p>";

    /** title, desc, HTML content (indexc/help). */
    static final String[][] HELP = {
            {"如何新建客户档案", "档案页点击右上角加号", "<p>在“档案”页点击加号，填写客户姓名、电话等信息后保存。</p>"},
            {"如何添加日程", "日程页点击加号", "<p>在“日程”页点击加号，填写标题并选择日期或重复方式后保存。</p>"},
            {"如何创建团队", "我的页面进入我的团队", "<p>在“我的”页进入“我的团队”，点击创建团队并输入团队名称。</p>"}};

    static final int VERSION_ANDROID = 1;
    static final String VERSION_ANDROID_NAME = "1.0";
}
