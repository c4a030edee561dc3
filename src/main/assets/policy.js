// The app calls these once a policy page has loaded, with its own name and its company's.
function textModify(name) { document.querySelectorAll('.app').forEach(function (e) { e.textContent = name; }); }
function setCompany(name) { document.querySelectorAll('.company').forEach(function (e) { e.textContent = name; }); }
