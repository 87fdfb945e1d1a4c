/*
 * The payment server stand-in's hosted pages (see PaymentServer.kt), in their plainest working form:
 * {address}embed/payment/{id}, subscription-plan/{id} (a subscription's payment intent), payout/{id},
 * card/{id} (card-token intent) and bankaccount/{id} (bank-account intent), with the SDK's query
 * lang, agent, sdk[, style]. Each shows the intent and a form; posting it does the work on the server
 * and answers 303 to the status address the SDK's screens read: the same page with `status=<x>`
 * (payment, payout, card: successful | failed | pending; bank account: successful | pending_approval |
 * failed). Redirects and links are relative ("{id}?status=x"), so a page stays on the host it was
 * loaded from (the SDK's WebViews load the environment's embed host). A 3-D Secure card or a wallet payment first leads to a confirm page (action confirm or
 * cancel); the Google Pay button selects Google Pay and leads to the page with `native_pay=GOOGLE_PAY`.
 */
package com.peldalio.server

import java.math.BigDecimal

internal class HostedPages(private val store: PaymentStore) {

    fun handle(r: Req): Reply {
        val kind = r.path.firstOrNull()
        val id = r.path.getOrNull(1)?.takeIf { r.path.size == 2 } ?: return page(404, "Not found", "<p>No page here.</p>")
        return try {
            when (kind) {
                "payment", "subscription-plan" -> payment(r, kind, store.payment(id))
                "payout" -> payout(r, store.payout(id))
                "card" -> card(r, store.cardIntent(id))
                "bankaccount" -> bank(r, store.bankIntents[id] ?: fail("Bank account intent not found", code = 404))
                else -> page(404, "Not found", "<p>No page here.</p>")
            }
        } catch (e: ApiError) {
            page(e.code, e.message, errorList(e.errors))
        }
    }

    private fun payment(r: Req, kind: String, pi: PaymentIntent): Reply {
        val here = pi.id
        val title = pi.subscription?.let { "Subscribe: ${it.plan.name}" } ?: "Payment ${pi.id}"
        val summary = "<p>${pi.merchant.name}: ${store.total(pi).text()} ${pi.currency}</p>"
        r.query["status"]?.let { return page(200, "$title: $it", summary + paymentResult(pi)) }
        if (r.method == "POST") {
            when (r.form["action"]) {
                "confirm" -> store.confirm(pi, true)
                "cancel" -> store.confirm(pi, false)
                "google_pay" -> {
                    // Choosing Google Pay here only records the method and reloads the page with
                    // native_pay=GOOGLE_PAY. No Google Pay sheet opens and no payment token is
                    // obtained, whereas a live Google Pay checkout shows Google's payment sheet to
                    // get the encrypted token.
                    store.updatePaymentMethod(pi, obj("payment_method" to "GOOGLE_PAY"))
                    return redirect("$here?native_pay=GOOGLE_PAY")
                }
                else -> try {
                    store.open(pi)
                    val method = pi.methods.firstOrNull { it.code == if (pi.plan != null) "INSTALLMENTS" else "CARD" }
                        ?: fail("Cards are not accepted for this payment", "card_number")
                    val card = store.tokenize(pi.merchant, cardBody(r.form))
                    store.charge(pi, card, card.cvv, method.code, r.form["save_card"] == "on")
                } catch (e: ApiError) {
                    return page(400, title, summary + errorList(e.errors.ifEmpty { listOf("card" to e.message) }) + cardForm(r.form, pi.customer != null))
                }
            }
            return redirect(if (pi.pending == "3DS") here else "$here?status=${paymentStatus(pi)}")
        }
        return when {
            pi.status != "UNPROCESSED" -> page(200, title, summary + paymentResult(pi) + link("$here?status=${paymentStatus(pi)}"))
            // The 3-D Secure, wallet and cash steps end with a plain Confirm or Cancel button on
            // this page, and confirming approves the payment. With real 3-D Secure, the customer
            // authenticates with the card's issuer, and a live wallet or kiosk payment is approved
            // by its provider.
            pi.pending in setOf("3DS", "WALLET", "CASH") -> page(200, title, summary +
                "<p>${if (pi.pending == "3DS") "Confirm the payment with your card's issuer (3-D Secure)." else "Approve the ${pi.selected} payment."}</p>" +
                form("confirm", "", "Confirm") + form("cancel", "", "Cancel"))
            else -> page(200, title, summary + cardForm(emptyMap(), pi.customer != null) +
                if (pi.methods.any { it.code == "GOOGLE_PAY" }) form("google_pay", "", "Pay with Google Pay") else "")
        }
    }

    private fun paymentStatus(pi: PaymentIntent) = pi.transaction?.str("status")?.lowercase() ?: "failed"

    private fun paymentResult(pi: PaymentIntent): String {
        val tx = pi.transaction
        return "<p>Intent ${pi.id}: ${pi.status}</p>" +
            (tx?.let { "<p>Transaction ${it.str("id")}: ${it.str("status")} (${esc(it.objAt("custom_fields")?.toString().orEmpty())})</p>" } ?: "")
    }

    private fun payout(r: Req, po: PayoutIntent): Reply {
        val here = po.id
        val summary = "<p>${po.merchant.name} pays you ${po.amount.text()} ${po.currency} (at most ${po.max.text()})</p>"
        r.query["status"]?.let { return page(200, "Payout ${po.id}: $it", summary + "<p>${po.status}</p>") }
        if (r.method == "POST") {
            val amount = parseMoney(r.form["amount"] ?: po.amount.text()) ?: BigDecimal.ZERO
            val errors = store.payOut(po, r.form["payout_method"].orEmpty(), r.form, amount)
            if (errors.isNotEmpty()) return page(400, "Payout ${po.id}", summary + errorList(errors) + payoutForm(po, r.form))
            return redirect("$here?status=successful")
        }
        if (po.status != "UNPROCESSED") return page(200, "Payout ${po.id}", summary + "<p>${po.status}</p>" + link("$here?status=successful"))
        return page(200, "Payout ${po.id}", summary + payoutForm(po, emptyMap()))
    }

    private fun payoutForm(po: PayoutIntent, given: Map<String, String>) = form("payout",
        po.methods.joinToString("") { """<p><label><input type="radio" name="payout_method" value="$it"${if (given["payout_method"] == it) " checked" else ""}> $it</label></p>""" } +
            input("amount", "Amount", given["amount"] ?: po.amount.text()) + input("phone_number", "Mobile number (wallet)", given["phone_number"].orEmpty()) +
            input("full_name", "Full name (bank)", given["full_name"].orEmpty()) + input("iban", "IBAN (bank)", given["iban"].orEmpty()),
        "Get paid")

    private fun card(r: Req, ci: CardIntent): Reply {
        val here = ci.id
        val title = "Save a card for ${ci.customer.name}"
        r.query["status"]?.let { return page(200, "$title: $it", "<p>${ci.state}</p>") }
        if (r.method == "POST") {
            val pending = ci.pendingCard
            when (r.form["action"]) {
                "confirm" -> store.attachCard(ci, pending ?: fail("Nothing waits for a confirmation"), verified = true)
                "cancel" -> { ci.status = "FAILED"; ci.state = "CARD_INTENT_FAILED"; ci.pendingCard = null }
                else -> try {
                    store.attachCard(ci, store.tokenize(ci.merchant, cardBody(r.form)), verified = false)
                } catch (e: ApiError) {
                    return page(400, title, errorList(e.errors) + cardForm(r.form, false))
                }
            }
            return redirect(if (ci.state == "URL_TO_RENDER") here else "$here?status=${ci.status?.lowercase()}")
        }
        return when {
            // Saving a 3-D Secure card also waits only for the Confirm button, which calls
            // attachCard with verified = true. No issuer authentication takes place, unlike EMV
            // 3-D Secure, where the issuer verifies the cardholder.
            ci.state == "URL_TO_RENDER" -> page(200, title, "<p>Confirm the card with its issuer (3-D Secure).</p>" +
                form("confirm", "", "Confirm") + form("cancel", "", "Cancel"))
            ci.status != null -> page(200, title, "<p>${ci.state}</p>" + link("$here?status=${ci.status?.lowercase()}"))
            else -> page(200, title, cardForm(emptyMap(), false))
        }
    }

    /** The bank checks the account number's check digit (Luhn); a bad one ends the intent as failed. */
    private fun bank(r: Req, bi: BankIntent): Reply {
        val here = bi.id
        val title = "Add a bank account for ${bi.customer.name}"
        r.query["status"]?.let { return page(200, "$title: $it", "") }
        if (r.method == "POST" && bi.status == null) {
            val f = r.form
            val number = f["account_number"].orEmpty().replace(" ", "")
            val errors = listOfNotNull(
                ("bank" to "Choose a bank").takeIf { f["bank"] !in store.banks },
                ("account_holder" to "The account holder is required").takeIf { f["account_holder"].isNullOrBlank() },
                ("account_number" to "The account number has 10 to 20 digits").takeIf { !Regex("^[0-9]{10,20}$").matches(number) },
            )
            if (errors.isNotEmpty()) return page(400, title, errorList(errors) + bankForm(f))
            bi.status = when {
                !luhn(number) -> "failed"
                bi.requiresApproval -> "pending_approval"
                else -> "successful"
            }
            if (bi.status != "failed") bi.customer.bankAccounts += BankAccount(store.nextId("bat"),
                f.getValue("bank"), f.getValue("account_holder").trim(), number, if (bi.status == "successful") "ACTIVE" else "PENDING")
        }
        return bi.status?.let { redirectOrLink(r, "$here?status=$it", title) } ?: page(200, title, bankForm(emptyMap()))
    }

    private fun redirectOrLink(r: Req, url: String, title: String) =
        if (r.method == "POST") redirect(url) else page(200, title, link(url))

    private fun bankForm(given: Map<String, String>) = form("add",
        """<p><label>Bank <select name="bank">""" + store.banks.entries.joinToString("") { (code, name) ->
            """<option value="$code"${if (given["bank"] == code) " selected" else ""}>${esc(name)}</option>""" } + "</select></label></p>" +
            input("account_holder", "Account holder", given["account_holder"].orEmpty()) + input("account_number", "Account number", given["account_number"].orEmpty()),
        "Add account")

    private fun cardBody(f: Map<String, String>) = obj("card_number" to f["card_number"]?.replace(" ", ""), "expiry_month" to f["expiry_month"],
        "expiry_year" to f["expiry_year"], "cvv" to f["cvv"], "card_holder_name" to f["card_holder_name"])

    private fun cardForm(given: Map<String, String>, canSave: Boolean) = form("pay",
        input("card_number", "Card number", given["card_number"].orEmpty()) + input("expiry_month", "Expiry month (MM)", given["expiry_month"].orEmpty()) +
            input("expiry_year", "Expiry year (YY)", given["expiry_year"].orEmpty()) + input("cvv", "CVV", "") +
            input("card_holder_name", "Name on card", given["card_holder_name"].orEmpty()) +
            if (canSave) """<p><label><input type="checkbox" name="save_card"> Save the card</label></p>""" else "",
        "Pay")

    private fun form(action: String, fields: String, button: String) =
        """<form method="post">$fields<input type="hidden" name="action" value="$action"><button type="submit">$button</button></form>"""

    private fun input(name: String, label: String, value: String) = """<p><label>$label <input name="$name" value="${esc(value)}"></label></p>"""

    private fun link(url: String) = """<p><a href="${esc(url)}">Continue</a></p>"""

    private fun errorList(errors: List<Pair<String, String>>) =
        if (errors.isEmpty()) "" else "<ul>" + errors.joinToString("") { "<li>${esc(it.first)}: ${esc(it.second)}</li>" } + "</ul>"

    private fun page(code: Int, title: String, body: String) = Reply(code,
        """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width, initial-scale=1">""" +
            "<title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>", HTML_TYPE)

    private fun redirect(url: String) = Reply(303, "", HTML_TYPE, url)

    private fun esc(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    private companion object {
        const val HTML_TYPE = "text/html; charset=utf-8"
    }
}
