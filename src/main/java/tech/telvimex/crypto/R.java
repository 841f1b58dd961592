package tech.telvimex.crypto;

/* ====== R 类定义 [Start] ====== */
final public class R {
    private R() {}
}
/* ====== R 类定义 [End] ====== */
